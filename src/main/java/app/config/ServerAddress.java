package app.config;

import com.minolor.main.utils.LangUtils;

public interface ServerAddress{
    String serverUrl = LangUtils.getLanguage().equals("zh") ? "http://203.0.113.10:8080": "http://203.0.113.10:8088";
}
