package com.meltero.ada.destinationexternalapi.adapter

import com.google.gson.Gson
import com.meltero.ada.destinationexternalapi.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands out a [ResultAdapter] for API methods that return `Call<Result<T>>` (suspend functions
 * returning `Result<T>` included); other return types are left to the next factory.
 */
class ResultAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        return ResultAdapter<Any>(getParameterUpperBound(0, callType), gson)
    }
}
