/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.minolor.main.ui.newbookcity.viewmodel;

import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

public class CommonTypeViewModel extends BaseViewModel {
}
