package com.minolor.main.ui.mine;

import com.blankj.utilcode.util.ActivityUtils;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids 1, 3, 8 and 7 are always present, and 10 is added only when logged in. Each getString call
 * needs a top activity, so call this only while one is shown.
 */
public class MineViewModel extends BaseViewModel {
	public List<SettingBean> getMainSettings() {
		List<SettingBean> list = new ArrayList<>();
		list.add(new SettingBean(1, 2131231114, ActivityUtils.getTopActivity().getString(2131952351), LangUtils.getLanguageName(LangUtils.getLanguage())));
		list.add(new SettingBean(3, 2131231124, ActivityUtils.getTopActivity().getString(2131951629), ""));
		list.add(new SettingBean(8, 2131231150, ActivityUtils.getTopActivity().getString(2131952352), ""));
		list.add(new SettingBean(7, 2131231148, ActivityUtils.getTopActivity().getString(2131952316), ""));
		if (DataUtils.INSTANCE.isLogin()) {
			list.add(new SettingBean(10, 2131230920, ActivityUtils.getTopActivity().getString(2131951845), ""));
		}
		return list;
	}

	/**
	 * Returns a new list on every call. Row 4 is the cache entry, starting at "0KB" until the real
	 * size is set.
	 */
	public List<SettingBean> getMoreSettings() {
		List<SettingBean> list = new ArrayList<>();
		list.add(new SettingBean(9, 2131231148, ActivityUtils.getTopActivity().getString(2131952397), ""));
		list.add(new SettingBean(2, 2131231125, ActivityUtils.getTopActivity().getString(2131952350), ""));
		list.add(new SettingBean(4, 2131231080, ActivityUtils.getTopActivity().getString(2131951759), "0KB"));
		list.add(new SettingBean(6, 2131231126, ActivityUtils.getTopActivity().getString(2131951896), ""));
		return list;
	}

}
