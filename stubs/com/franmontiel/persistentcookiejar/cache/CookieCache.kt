// Stand-in for PersistentCookieJar's CookieCache (com.github.franmontiel:PersistentCookieJar, not served): not the
// real library; only what the app uses: the cookies held in memory, iterated, added and cleared.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : Iterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
    fun clear()
}
