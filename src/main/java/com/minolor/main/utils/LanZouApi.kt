package com.minolor.main.utils

import com.google.gson.Gson
import com.minolor.main.data.bean.LanZouParseBean
import com.norbevik.utils.OkHttpUtils
import io.reactivex.Observable
import okhttp3.FormBody
import java.io.IOException
import java.net.URL

/**
 * Turns a LanZou cloud share link into the file's direct download link. The share page (or, for
 * a link without password, the download frame it embeds) holds the form that the page's script
 * posts to ajaxm.php; the JSON answer gives the download host (dom) and path (url).
 */
object LanZouApi {

    private val IFRAME_SRC = Regex("""<iframe[^>]*src="(/fn\?[^"]+)"""")
    private val AJAX_URL = Regex("""url\s*:\s*'(/ajaxm\.php[^']*)'""")
    private val AJAX_DATA = Regex("""data\s*:\s*\{([^}]*)\}""")
    private val DATA_PAIR = Regex("""'(\w+)'\s*:\s*('([^']*)'|[\w.]+)""")

    /**
     * Emits the download link once, or an error when the page has no download form or LanZou
     * refuses (for example a wrong password).
     */
    fun getFileUrl(url: String, pwd: String): Observable<String> = Observable.fromCallable {
        val host = URL(url).let { "${it.protocol}://${it.host}" }
        var page = OkHttpUtils.getHtml(url)
        var referer = url
        if (pwd.isEmpty()) {
            val frame = IFRAME_SRC.find(page)?.groupValues?.get(1)
                ?: throw IOException("no download frame in $url")
            referer = host + frame
            page = OkHttpUtils.getHtml(referer)
        }
        val ajaxUrl = AJAX_URL.find(page)?.groupValues?.get(1)
            ?: throw IOException("no download form in $referer")
        val data = AJAX_DATA.find(page)?.groupValues?.get(1)
            ?: throw IOException("no download form in $referer")
        val form = FormBody.Builder()
        for (pair in DATA_PAIR.findAll(data)) {
            val key = pair.groupValues[1]
            val value = when {
                key == "p" -> pwd
                pair.groupValues[2].startsWith("'") -> pair.groupValues[3]
                else -> jsValue(page, pair.groupValues[2])
            }
            form.add(key, value)
        }
        val headers = mapOf("Referer" to referer)
        val body = OkHttpUtils.getResponse(host + ajaxUrl, form.build(), headers).use { it.body?.string() }
            ?: throw IOException("empty answer from $host$ajaxUrl")
        val bean = Gson().fromJson(body, LanZouParseBean::class.java)
        if (bean.zt != 1) {
            throw IOException(bean.inf)
        }
        "${bean.dom}/file/${bean.url}"
    }

    /**
     * A number stands for itself; a name is looked up as a variable assigned a quoted string in
     * the page, and is sent as it is when there is none.
     */
    private fun jsValue(page: String, token: String): String {
        if (token.all { it.isDigit() }) {
            return token
        }
        val assigned = Regex("""\b${Regex.escape(token)}\s*=\s*'([^']*)'""").find(page)
        return assigned?.groupValues?.get(1) ?: token
    }
}
