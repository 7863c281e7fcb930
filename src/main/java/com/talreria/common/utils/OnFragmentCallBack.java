package com.talreria.common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Lets a fragment hand a result back to its host (activity or parent fragment).
 */
public interface OnFragmentCallBack {
    void onFragmentCallBack(Fragment fragment, int requestCode, Bundle data);
}
