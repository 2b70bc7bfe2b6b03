// Stand-in for PersistentCookieJar's SetCookieCache (com.github.franmontiel:PersistentCookieJar, not served): not the
// real library; a cookie added again (same name, domain and path) replaces the earlier one.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<Triple<String, String, String>, Cookie>()

    @Synchronized
    override fun addAll(cookies: Collection<Cookie>) {
        cookies.forEach { this.cookies[Triple(it.name, it.domain, it.path)] = it }
    }

    @Synchronized
    override fun clear() = cookies.clear()

    @Synchronized
    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
