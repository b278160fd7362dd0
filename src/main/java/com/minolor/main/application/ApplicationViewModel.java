/*
 * A view model that adds nothing to BaseViewModel; its constructor only calls the parent's.
 */
package com.minolor.main.application;

import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

public class ApplicationViewModel extends BaseViewModel {

    public ApplicationViewModel() {
        super();
    }


}
