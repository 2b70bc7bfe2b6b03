package com.meltero.ada.destinationexternalapi.adapter

import com.meltero.ada.destinationexternalapi.Result
import com.google.gson.Gson

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * [ResultAdapter] is a [CallAdapter] for retrofit. It provides a straight forward implementation
 * for result types
 */
@Suppress("UNCHECKED_CAST")
internal class ResultAdapter<T>(
        private val successType: Type,
        private val gson: Gson
) : CallAdapter<T, Call<Result<T>>> {

    /**
     * Retrofit converts the body as this success type, not as Result, so the converter yields T
     * and the wrapping happens later.
     */
    override fun responseType(): Type {
        return successType
    }

    /**
     * Every call goes through ResultCall, so the caller gets a Result instead of an exception.
     */
    override fun adapt(call: Call<T>): Call<Result<T>> {
        return ResultCall(call, gson)
    }
}
