/*
 * Turns an option string, either a bare URL or a URL, a comma and a JSON object of settings, into
 * one HTTP request and decodes its reply. builder parses the string, and init fills every unset
 * setting with a default. addData, addEncodeData and addHeaders then add placeholders and headers.
 * build substitutes the placeholders into the URL, header values and form values and sends the
 * request. getResponseBody, called after build, decodes the body once and caches the text.
 */
package com.norbevik.data.model;

import com.google.gson.annotations.Expose;
import com.norbevik.utils.EncodingDetect;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.JsonHelper;
import com.norbevik.utils.OkHttpUtils;
import com.minolor.main.utils.StringUtils;
import com.norbevik.utils.UTF8BOMFighter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.MediaType;

/**
 * 链接配置
 */
public class UrlOption {

    /**
     * 链接地址
     */
    @Expose
    private String url;

    /**
     * 请求编码
     */
    @Expose
    private String reqCharset;

    /**
     * 响应编码
     */
    @Expose
    private String respCharset;

    @Expose
    private Map<String, String> headers;

    /**
     * 请求方式 get, post
     */
    @Expose
    private String method;

    /**
     * form表单
     */
    @Expose
    private String body;

    /**
     * Placeholders: each key is replaced literally by its value in the URL, in header values and
     * in form values.
     */
    private Map<String, String> data;

    /**
     * Set by build; transient keeps the live response out of serialization.
     */
    private transient Response response;

    private String responseBody;
    private UrlOption() {
    }

    public static UrlOption builder(final String option){
        return builder(option, "","");
    }

    /**
     * URLEncoder turns a space into '+', so 'a b' becomes 'a+b'. An unknown charset name logs the
     * error and returns the text unencoded.
     */
    private String encode(String source, String charset) {
        try {
            return URLEncoder.encode(source, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return source;
        }
    }

    /**
     * The url argument always replaces any url from the JSON. For charsets, method and body, a
     * JSON value wins, then the argument, then a fixed default. With no JSON and empty charsets,
     * for example, this gives utf-8 for both charsets, method get and an empty body.
     */
    private void init(final String url, String reqCharset, String respCharset){
        if (StringUtils.isEmpty(url)) {
            this.url = "";
        } else {
            this.url = url;
        }
        if (StringUtils.isEmpty(this.reqCharset)) {
            this.reqCharset = reqCharset;
        }
        if(StringUtils.isEmpty(this.reqCharset)){
            this.reqCharset = "utf-8";
        }
        if (StringUtils.isEmpty(this.respCharset)) {
            this.respCharset = respCharset;
        }
        if(StringUtils.isEmpty(this.respCharset)){
            this.respCharset = "utf-8";
        }
        // makeRequestBody builds a body only for the exact lowercase value post.
        if(StringUtils.isEmpty(method)){
            method = "get";
        }
        if(StringUtils.isEmpty(body)){
            body = "";
        }
        // The maps are created here because addData, addHeaders and makeHeader use them without
        // null checks.
        if(headers==null){
            headers = new HashMap<>();
        }
        if(data==null){
            data = new HashMap<>();
        }
    }

    public void addData(String key, String value){
        data.put(key,value);
    }

    /**
     * Encodes with reqCharset first, because makeRequestBody passes form values to addEncoded,
     * which does not encode them again.
     */
    public void addEncodeData(String key, String value){
        String encodeValue = encode(value, reqCharset);
        data.put(key,encodeValue);
    }

    /**
     * Adds only keys that are not present yet, so headers from the option JSON or from an earlier
     * call win. Key matching is case-sensitive.
     */
    public void addHeaders(String headerjson){
        Map<String, String> map = GsonUtil.strToMaps(headerjson);
        map.forEach((key,value)->{
            if(!headers.containsKey(key)){
                headers.put(key,value);
            }
        });
    }

    /**
     * makeUrl must run before makeHeader, because the :path value is taken from the substituted
     * URL. I/O failures are rethrown unchecked, and the body is not read here.
     */
    public void build(){
        makeUrl();
        makeHeader();
        RequestBody body = makeRequestBody();
        try {
            this.response = OkHttpUtils.getResponse(url, body, headers);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getRespCharset() {
        return respCharset;
    }

    /**
     * Reading the bytes consumes the OkHttp body, so the text is cached. The charset comes from
     * respCharset, then from the Content-Type header, then from EncodingDetect on the bytes.
     * Without a response an empty string is cached, so build must run before the first call.
     */
    public String getResponseBody() {
        if(responseBody==null){
            if(this.response!=null){
                ResponseBody body = this.response.body();
                if(body!=null){
                    try {
                        byte[] bytes = UTF8BOMFighter.removeUTF8BOM(body.bytes());
                        if(!StringUtils.isEmpty(respCharset)){
                            // An unknown charset name makes Charset.forName throw; the error is
                            // ignored and the next source of a charset is tried.
                            try{
                                responseBody = new String(bytes,Charset.forName(respCharset));
                                return responseBody;
                            }catch (Exception ignore){
                            }
                        }
                        MediaType mediaType = body.contentType();
                        if(mediaType!=null) {
                            Charset charset = mediaType.charset();
                            if (charset != null){
                                responseBody = new String(bytes, charset);
                                return responseBody;
                            }
                        }
                        String encodeInHtml = EncodingDetect.getEncodeInHtml(bytes);
                        responseBody = new String(bytes, Charset.forName(encodeInHtml));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }else{
                responseBody ="";
            }
        }
        return responseBody;
    }
    public String getUrl() {
        return url;
    }

    /**
     * Drops the header keyed exactly referer, then rewrites the remaining header values. Calling
     * replace on existing keys inside forEach changes no map structure, so the iteration does not
     * fail.
     */
    public void makeHeader(){
        headers.remove("referer");
        headers.forEach((key, value) -> {
            data.forEach((key1, value1) -> {
                //匹配主入参，并且替换
                String current = headers.get(key);
                if (current != null && current.contains(key1)) {
                    // Each occurrence of the data key in the header value is replaced by its value.
                    headers.replace(key, current.replace(key1, value1));
                }
            });
            if(key.equalsIgnoreCase(":path")){
                try {
                    URL url1 = new URL(url);
                    String path = url1.getPath();
                    headers.replace(key,path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Returns null unless method is post. A Content-Type starting with application/json sends the
     * body text as is, without placeholder substitution; otherwise the body is sent as form pairs.
     */
    public RequestBody makeRequestBody() {
        RequestBody body = null;
        if (method.equals("post")) {
            //构建请求body
            String contentType = headers.get("Content-Type");
            if (StringUtils.isNotEmpty(contentType) && contentType.startsWith("application/json")) {
                MediaType jsonType = MediaType.parse(contentType);
                body = RequestBody.create(this.body, jsonType);
            } else {
                final FormBody.Builder builder = new FormBody.Builder();
                final String[] split = this.body.split("&");
                for (String s : split) {
                    final String[] split1 = s.split("=");
                    // A form value equal to a data key takes that key's value, so "q={{key}}&page=1"
                    // with data {{{key}}: "abc"} gives q=abc and page=1. A part without "=" gets an
                    // empty value. Each part is added once, whatever the number of data keys.
                    String value = split1.length > 1 ? split1[1] : "";
                    builder.addEncoded(split1[0], data.containsKey(value) ? data.get(value) : value);
                }
                body = builder.build();
            }
        }
        return body;
    }

    public void makeUrl(){
        final String[] value = {url};
        data.forEach((key, value1) -> {
            value[0] = value[0].replace(key, value1);
        });
        this.url = value[0];
    }

    public void setRespCharset(String respCharset) {
        this.respCharset = respCharset;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Splits at the first comma only: the text before it is the URL, and the rest is JSON read
     * into a new UrlOption. Both paths end in init.
     */
    public static UrlOption builder(final String option, String reqCharset, String respCharset){
        UrlOption urlOption;
        int index = option.indexOf(",");
        if(index<0){
            urlOption = new UrlOption();
            urlOption.init(option,reqCharset,respCharset);
        } else {
            String url = option.substring(0,index);
            String optionJson = option.substring(index+1);
            urlOption = JsonHelper.jsonToBean(optionJson, UrlOption.class);
            urlOption.init(url,reqCharset,respCharset);
        }

        return urlOption;
    }
}
