/*
 * Builds the rows of the settings lists as SettingBean(id, icon, title, content), with titles read
 * from the current top activity's resources. MineFragment.onClick switches on these ids, so
 * changing an id changes what its row opens. Only getMoreSettings feeds the fragment's list in
 * loadData.
 */
package com.minolor.main.ui.mine;

import com.blankj.utilcode.util.ActivityUtils;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;

public class MineViewModel extends BaseViewModel {
	public List<SettingBean> getMainSettings() {
		List<SettingBean> list = new ArrayList<>();
		// The language row's content is the display name of the language currently chosen in
		// LangUtils.
		list.add(new SettingBean(1, R.drawable.ic_language, ActivityUtils.getTopActivity().getString(R.string.read_language), LangUtils.getLanguageName(LangUtils.getLanguage())));
		list.add(new SettingBean(3, R.drawable.ic_me_nightmode, ActivityUtils.getTopActivity().getString(R.string.Setting_Theme_Color), ""));
		list.add(new SettingBean(8, R.drawable.ic_read_like, ActivityUtils.getTopActivity().getString(R.string.read_like), ""));
		list.add(new SettingBean(7, R.drawable.ic_privacy_permissions, ActivityUtils.getTopActivity().getString(R.string.privacy_permission), ""));
		if (DataUtils.INSTANCE.isLogin()) {
			// The delete-account row (id 10) is added only for a signed-in user.
			list.add(new SettingBean(10, R.drawable.clear, ActivityUtils.getTopActivity().getString(R.string.delete_account_label), ""));
		}
		return list;
	}

	public List<SettingBean> getMoreSettings() {
		List<SettingBean> list = new ArrayList<>();
		list.add(new SettingBean(9, R.drawable.ic_privacy_permissions, ActivityUtils.getTopActivity().getString(R.string.setting), ""));
		list.add(new SettingBean(2, R.drawable.ic_me_record, ActivityUtils.getTopActivity().getString(R.string.read_history), ""));
		// "0KB" is a placeholder until MineFragment writes the measured cache size. While it
		// stands, tapping the row does nothing.
		list.add(new SettingBean(4, R.drawable.ic_claen_cache, ActivityUtils.getTopActivity().getString(R.string.clear_cache), "0KB"));
		list.add(new SettingBean(6, R.drawable.ic_me_setting, ActivityUtils.getTopActivity().getString(R.string.feed_back), ""));
		return list;
	}

}
