package com.teldano.lib_module2.cityp;

import androidx.fragment.app.FragmentActivity;

/**
 * The FragmentActivity that the city screens build on.
 */
public class FragmentActivityZTE extends FragmentActivity {
}
