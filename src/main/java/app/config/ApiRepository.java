/*
 * Sends the app's statistics, client-IP and order requests to a fixed API host. The static methods
 * do a blocking GET through OkHttpUtils and report to an RxJava emitter: a non-empty response is
 * emitted once and the stream then completes. The instance methods wrap each static call in
 * Observable.create and apply RxUtils::toSimpleSingle. They then hand the subscription to
 * addDisposable and forward results to an IBaseModelListener. postJson and saveOrder instead send
 * a JSON POST asynchronously with an OkHttp Callback, routing the URL through ServerAddress.route.
 */
package app.config;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.norbevik.utils.OkHttpUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.reposity.BaseRepository;
import com.minolor.main.utils.base.common.observer.MyObserver;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;

public class ApiRepository extends BaseRepository {
    public static ApiRepository instance;

    /**
     * Lazily creates the shared repository; the second null check inside the class lock stops two
     * threads that both saw null from creating two instances.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            synchronized(ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Base64-encodes the JSON, URL-encodes that in UTF-8 and sends it as the query parameter named
     * by smallHead, so smallHead "d" requests .../nz?d=<encoded>. An empty response completes the
     * emitter without emitting a value.
     */
    public static void sendStatistic(String json, String smallHead, ObservableEmitter<String> emitter) throws Exception {
        String response="";
        try {
            String url = "https://api.novelapp.example/nz";
            String index = smallHead+"="+URLEncoder.encode(new String(EncodeUtils.base64Encode(json)), "UTF-8");
            response = OkHttpUtils.getHtml(url+"?"+index);
        } catch (Exception e) {
            response = "";
            emitter.onError(e);
            NLog.e(e);
        }
        NLog.e("埋点 网络请求 \nhttps://api.novelapp.example/nz" + "\n请求 参数 json=" + json + "\n返回 数据 json=" + response);
        if (StringUtils.isNotEmpty(response)) {
            emitter.onNext(response);
        }
        emitter.onComplete();
    }
    public static void fetchIp(ObservableEmitter<String> emitter) throws Exception {
        String response="";
        try {
            String url = "https://api.novelapp.example/get_ip.txt";
            response = OkHttpUtils.getHtml(url);
        } catch (Exception e) {
            response = "";
            emitter.onError(e);
            NLog.e(e);
        }
        NLog.e("网络请求 " + " 返回 数据 json=" + response);
        if (StringUtils.isNotEmpty(response)) {
            emitter.onNext(response);
        }
        emitter.onComplete();
    }
    /**
     * Unlike sendStatistic, the JSON is appended to the query string unencoded, so the caller must
     * pass a value already fit for a URL.
     */
    public static void queryOrder(String json, String smallHead, ObservableEmitter<String> emitter) throws Exception {
        String response="";
        try {
            String url = "https://api.novelapp.example/order/query";
            String index = smallHead+"="+json;
            NLog.e("网络请求 \nhttps://api.novelapp.example/order/query"+"?" + index+"\n请求 参数 json=" + json);
            response = OkHttpUtils.getHtml(url+"?"+index);
        } catch (Exception e) {
            response = "";
            emitter.onError(e);
            NLog.e(e);
        }
        NLog.e("网络请求 " + " 返回 数据 json=" + response);
        if (StringUtils.isNotEmpty(response)) {
            emitter.onNext(response);
        }
        emitter.onComplete();
    }
    /**
     * Copies the given headers so the caller's map is left untouched, and forces Content-Type to
     * application/json. The call is enqueued on a new OkHttpClient through
     * FirebasePerfOkHttpClient, so the callback runs on an OkHttp dispatcher thread rather than
     * the caller's.
     */
    public static void postJson(String url, Map<String, String> header, String json, Callback callback) {
        NLog.e("网络请求请求数据 "+json +"-==="+"url======"+url);
        RequestBody body = RequestBody.create(JSON_TYPE, json);
        Map<String, String> mapHead = new HashMap<>(header);
        mapHead.put("Content-Type", "application/json");
        // ServerAddress.route rewrites the URL only when the novel.server system property is set;
        // otherwise the URL is used as given.
        Request request = new Request.Builder()
                .url(ServerAddress.route(url))
                .headers(Headers.of(mapHead))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, callback);
    }
    /**
     * The argument order differs from sendStatistic: smallHead comes first here and json second.
     * The listener gets the disposable on subscription, the response text on onNext and the error
     * message on onError. Its onComplete is called only when a non-empty response was emitted.
     */
    public void reportStatistic(String smallHead, String json, IBaseModelListener<String> listener) {
        Observable
                .create((ObservableEmitter<String> emitter) -> {
                 sendStatistic(json,smallHead,emitter);
                })
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        NLog.e(e);
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The same disposable goes to the repository through addDisposable and to
                        // the listener, so the caller also holds a handle to this one request.
                        ApiRepository.this.addDisposable(d);
                        listener.onDisposable(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        listener.onComplete(bean);
                    }
                });
    }


    /**
     * Same pipeline as reportStatistic for the plain-text IP lookup, which takes no parameters.
     */
    public void fetchClientIp(IBaseModelListener<String> listener) {
        Observable
                .create((ObservableEmitter<String> emitter) -> {
                    fetchIp(emitter);
                })
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        NLog.e(e);
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ApiRepository.this.addDisposable(d);
                        listener.onDisposable(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        listener.onComplete(bean);
                    }
                });
    }


    /**
     * Same pipeline for the order query; smallHead names the query parameter and json is its
     * unencoded value.
     */
    public void queryOrderAsync(String smallHead, String json, IBaseModelListener<String> listener) {
        Observable
                .create((ObservableEmitter<String> emitter) -> {
                    queryOrder(json,smallHead,emitter);
                })
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        NLog.e(e);
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ApiRepository.this.addDisposable(d);
                        listener.onDisposable(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        listener.onComplete(bean);
                    }
                });
    }

    /**
     * Posts the order JSON with an empty header map, so only the forced Content-Type header is
     * sent, and the result arrives on callback.
     */
    public void saveOrder(String json,Callback callback){
        postJson("https://api.novelapp.example/order/save", new HashMap<>(),json,callback);
    }

    /**
     * Shared media type for the request bodies built in postJson.
     */
    public static final MediaType JSON_TYPE
            = MediaType.parse("application/json; charset=utf-8");
}
