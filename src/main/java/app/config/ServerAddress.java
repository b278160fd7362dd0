package app.config;

import com.minolor.main.utils.LangUtils;

public interface ServerAddress{
    /**
     * System property naming a stand-in server (stubs/server, for example http://127.0.0.1:8090)
     * that answers for every outside host; when it is unset the code's own addresses stand.
     */
    String SETTING = "novel.server";

    String serverUrl = route(LangUtils.getLanguage().equals("zh") ? "http://203.0.113.10:8080": "http://203.0.113.10:8088");

    /** An address as the setting routes it: scheme://host/path becomes {server}/host/path. */
    static String route(String url) {
        String server = System.getProperty(SETTING);
        if (server == null || server.isEmpty() || url == null || !url.contains("://") || url.startsWith(server)) {
            return url;
        }
        return server + "/" + url.substring(url.indexOf("://") + 3);
    }
}
