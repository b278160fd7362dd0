/*
 * Stores the server-delivered SystemSettingBean as JSON in SPUtils under "system_config_new" and
 * parses it on every getConfig call. When nothing is stored or parsing fails, it falls back to
 * defaults from loadConfig. Observers learn of changes through the static systemSettingLiveData,
 * which the constructor and setConfig post to. decrypt turns the base64 is string into text with
 * AES, using a 32-character key from buildBaseUrl. mergeConfig and replaceConfig patch fields by
 * name for the running version code and write the result back to storage.
 */
package app.config;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.ParameterOrder;
import com.minolor.main.data.bean.ReplaceInfoBean;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.data.DataUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SystemConfig {
    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    public  static volatile SystemConfig instance;
    public static MutableLiveData<SystemSettingBean> systemSettingLiveData=new MutableLiveData<>();
    /**
     * Passed to the AES decryption; it stays null here, and ECB mode uses no IV.
     */
    public byte[] iv = null;
    /**
     * Posts the stored config only when some JSON is already stored, so observers see nothing
     * until a config has been saved or setConfig is called.
     */
    public SystemConfig() {
        String json= loadConfigJson();
        if (StringUtils.isNotEmpty(json)) {
            systemSettingLiveData.postValue(getConfig());
        }
    }
    public static SystemConfig getInstance() {
        if (instance == null) {
            synchronized (SystemConfig.class) {
                if (instance == null) {
                    instance = new SystemConfig();
                }
            }
        }
        return instance;
    }
    /**
     * Orders reflected fields with ParameterOrder first, by ascending value, and unannotated
     * fields after them. Arrays.sort is stable for objects, so unannotated fields keep the order
     * getDeclaredFields returned.
     */
    public static int compareByOrder(Field f1, Field f2) {
        ParameterOrder order1 = f1.getAnnotation(ParameterOrder.class);
        ParameterOrder order2 = f2.getAnnotation(ParameterOrder.class);

        if (order1 != null && order2 != null) {
            return Integer.compare(order1.value(), order2.value());
        } else if (order1 != null) {
            return -1;
        } else if (order2 != null) {
            return 1;
        }

        return 0;
    }

    // Builds the 32-character AES key
    public String buildBaseUrl() {
        String data = "https://api.novelapp.example/" + getSelectedFieldValue();
        String appVersionName = AdConfig.INSTANCE.getFieldValue(getConfig().getAc(), 5);
        // The prefix plus "/" is 29 characters, so an empty selected value with a pad of "3" gets
        // it appended three times to reach 32. A string longer than 32 is cut to its first 32
        // characters.
        if (data.length() < 32) {
            while (data.length() < 32) {
                data += appVersionName;
            }
        } else if (data.length() > 32) {
            data = data.substring(0, 32);
        }
        return data;
    }
    /**
     * Takes the field at the position given by ac slot 3 in the ParameterOrder ordering and
     * returns its value as text. A position beyond the field count, a null field value or a
     * non-numeric slot ends in "".
     */
    public String getSelectedFieldValue() {
        try {
            SystemSettingBean bean = getConfig();
            Field[] fields = SystemSettingBean.class.getDeclaredFields();
            Arrays.sort(fields, (f1, f2)-> compareByOrder(f1, f2));
            int index = Integer.parseInt(AdConfig.INSTANCE.getFieldValue(getConfig().getAc(), 3));
            String stlAc = AdConfig.INSTANCE.getFieldValue(getConfig().getAc(), 4);
            // When isValue is set, the field's name is returned instead of its value
            boolean isValue = stlAc.equals("1");
            for (int i = 0; i < fields.length; ++i) {
                if (i == index) {
                    // 启用私有字段
                    fields[i].setAccessible(true);
                    try {
                        // 检查字段是否为私有
                        if (Modifier.isPrivate(fields[i].getModifiers())) {
                            fields[i].setAccessible(true);
                        }

                        // 获取字段值
                        Object fieldValue = fields[i].get(bean);
                        if (isValue) {
                            return fields[i].getName();
                        }
                        return fieldValue.toString();
                    } catch (IllegalAccessException e) {
                        NLog.e(e);
                    }
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return "";
    }

    /**
     * Empty input, or any failure such as bad base64 or a key that does not match, returns "",
     * which getAdUnit treats as having no units.
     */
    public String decrypt(String adValue) {
        try {
            if (StringUtils.isEmpty(adValue)) {
                return "";
            }
            // The key is rebuilt from the current config on every call, so changing ac slots 3 to
            // 5 or the chosen field's value changes the key, and is strings made with the old key
            // no longer decrypt.
            String decryptString = buildBaseUrl();
            byte[] adByte = EncodeUtils.base64Decode(adValue);
            byte[] decrypt = EncryptUtils.decryptAES(adByte, decryptString.getBytes(), "AES/ECB/PKCS5Padding", iv);//解密
            String data = new String(decrypt);
            data = new String(data);
            return data;
        } catch (Exception e) {
            NLog.e(e);
            return "";
        }
    }

    // reason only tells which path asked for the defaults; it is not used
    public  SystemSettingBean loadConfig(String reason) {
        // The ac, apc, rc and rlc defaults match the fallback arrays of the AdConfig getters, and
        // id slot 3 gives the interstitial limit of 10. Because apc slot 6 is "0", getAdUnit uses
        // the fixed units until a stored config sets it to "1".
        SystemSettingBean setting = new SystemSettingBean();
       setting.setId("1,10,0000110,10");
       setting.setAs("111011111");
       setting.setAc("500,500,1800,3600,15,3,Inc(3),7");
        setting.setRlc("1,60,1,1,1,900");
        setting.setApc("1,1,200,1,1,1,0,1,1,1,1,1,1," + DataUtils.INSTANCE.getDefaultHornContent() + ",5000,8000,1,1");
        setting.setRc("28800,1,1,0.5");
        setting.setUc("0,0,,"+ AppUtils.getAppVersionName());
        setting.setDd("1,0011,5,5,1,1,3600,5,5,1,01110");
        setting.setIs("");
        return setting;
    }
    /**
     * loadConfig under the name the Mine tab's debug entry uses.
     */
    public SystemSettingBean createDefaultConfig(String reason) {
        return loadConfig(reason);
    }

    /**
     * Returns the stored nativePage value, or 7 when reading the config throws.
     */
    public BigDecimal getNativePageRatio(){
        try {
            return getConfig().getNativePage();
        }catch (Exception e){
            NLog.e(e);
        }
        return new BigDecimal(7);
    }
    /**
     * Returns the raw stored JSON, or "" when nothing has been saved.
     */
    public  String loadConfigJson(){
        return SPUtils.getInstance().getString("system_config_new", "");
    }

    /**
     * Parses storage on every call, so callers always see the last saved JSON. A null parse result
     * gives the defaults; an exception also triggers App.requestSystemSetting(3, null) before the
     * defaults are returned.
     */
    public  SystemSettingBean getConfig() {
        try {
            SystemSettingBean data = DataUtils.INSTANCE.getData(loadConfigJson(), SystemSettingBean.class);
            if (data != null) {
                return data;
            }
            return loadConfig("1");
        } catch (Exception e) {
            NLog.e(e);
            App.getApplication().requestSystemSetting(3,null);
            return loadConfig("3");
        }
    }



    /**
     * getConfig under the name the reader's menus use.
     */
    public SystemSettingBean getAppConfig() {
        return getConfig();
    }

    /**
     * Each entry in r whose vc equals the running version code has its s parsed as a name-to-value
     * map and applied through replaceConfig. replaceConfig starts from the stored config, not from
     * the argument, so any match yields the stored config, patched and saved. Several matches
     * apply in turn, each on top of the previously saved result. With no match the argument is
     * returned untouched.
     */
    public  SystemSettingBean mergeConfig(SystemSettingBean systemConfig) {
        SystemSettingBean currentConfig = systemConfig;
        //先判断是否需要替换版本
        List<ReplaceInfoBean> replaceInfo = currentConfig.getR();
        if (replaceInfo != null && replaceInfo.size() > 0) {
            for (ReplaceInfoBean bean : replaceInfo) {
                int appVersionCode = AppUtils.getAppVersionCode();
                if (bean.getVc() == appVersionCode) {
                    NLog.e("当前版本需要替换的code:" + bean.getVc() + "替换的JSON= "+bean.getS());
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    Map<String, String> replaceMap = gson.fromJson(bean.getS(), type);
                    currentConfig = SystemConfig.getInstance().replaceConfig(replaceMap);
                }
            }
        }
        return currentConfig;
    }
    /**
     * A disabled configUpdate flag always answers false, and a stored time of 0 is due at once.
     * For example, an interval of 3600 seconds with the last update two hours ago gives 7,200,000
     * ms, which exceeds 3,600,000 ms, so an update is due. Math.abs makes a clock set backwards
     * count as elapsed time.
     */
    public boolean isConfigUpdateDue() {
        SystemSettingBean newConfig = SystemConfig.getInstance().getConfig();
        boolean openConfigUpdate = newConfig.getConfigUpdate();
        if (!openConfigUpdate) {
            return false;
        }
        long updateInterval = getConfig().getConfigUpdateTime().longValue();
        long lastUpdate = SharedPreUtils.getInstance().getLong("config_update_time", 0);
        if (lastUpdate == 0) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        return Math.abs(currentTime - lastUpdate) > updateInterval * 1000;
    }
    /**
     * Converts each value named by a bean field according to the field's type: string, boolean,
     * integer, long, float, double or BigDecimal. Fields of other types stay as they are, and a
     * value that fails to convert is logged and skipped. The patched bean is then serialized and
     * replaces the stored JSON.
     */
    public  SystemSettingBean replaceConfig(Map<String, String> valuesToReplace) {
        SystemSettingBean currentConfig = getInstance().getConfig();
        Field[] fields = SystemSettingBean.class.getDeclaredFields();
        for (Field field : fields) {
            if (valuesToReplace.containsKey(field.getName())) {
               // Non-public fields need setAccessible before Field.set can write them.
               boolean access=Modifier.isPublic(field.getModifiers());
                if(!access){
                    field.setAccessible(true);
                }
                // 获取字段的值
                Object value = valuesToReplace.get(field.getName());
                try {
                    if (field.getType() == String.class) {
                        field.set(currentConfig, (String) value);
                    } else if((field.getType() == boolean.class || field.getType() == Boolean.class)){
                        field.set(currentConfig, Boolean.valueOf(value.toString()));
                    }else if((field.getType() == int.class || field.getType() == Integer.class)){
                        field.set(currentConfig, Integer.valueOf(value.toString()));
                    }else if((field.getType() == long.class || field.getType() == Long.class)){
                        field.set(currentConfig, Long.valueOf(value.toString()));
                    }else if((field.getType() == float.class || field.getType() == Float.class)){
                        field.set(currentConfig, Float.valueOf(value.toString()));
                    }else if((field.getType() == double.class || field.getType() == Double.class)){
                        field.set(currentConfig, Double.valueOf(value.toString()));
                    }else if(field.getType() == BigDecimal.class){
                        //nativePage
                        field.set(currentConfig, new BigDecimal(value.toString()));
                    }
                } catch (Exception e) {
                    NLog.e("Exception: key="+field.getName()+"value= "+value + Log.getStackTraceString(e));
                }
            }
        }
        String json = GsonUtil.toJsonString(currentConfig);
        NLog.e("版本已替换json= "+json);
        saveConfigJson(json);
        return currentConfig;
    }
    public  void saveConfigJson(String replaceConfig){
        SPUtils.getInstance().put("system_config_new",replaceConfig );
    }
    /**
     * Only notifies observers, after a delay since postValue hands the value to the main thread.
     * The bean is not written to storage, so getConfig still returns the stored JSON.
     */
    public void setConfig(SystemSettingBean bean){
        if(bean!=null){
            systemSettingLiveData.postValue(bean);
        }else {
            systemSettingLiveData.postValue(loadConfig("2"));
        }
    }

}
