/*
 * Hosts a single fragment built from the int array passed in the EXTRA_PERMISSIONS extra. onCreate
 * sets the layout, reads the extra, then puts the fragment into R.id.content under the tag
 * tag_permission. The tag check turns later calls into no-ops once that fragment exists.
 */
package com.prirara.permission.activity;

import android.os.Bundle;

import com.prirara.permission.R;

import fragment.MessageSyntheticArg;

import top.lormeren.base.view.activity.SimpleActivity;

public class PermissionDemoActivity extends SimpleActivity {
    public final void readPermissionsExtra(){
        if (getIntent().hasExtra("EXTRA_PERMISSIONS")){
            // Without the extra, permissions keeps the empty int[0] it was given at construction,
            // before onCreate runs.
            permissions = getIntent().getIntArrayExtra("EXTRA_PERMISSIONS");
        }
    }

    public int[] permissions = new int[0];
    public final void showPermissionFragment(){
        if (getSupportFragmentManager().findFragmentByTag("tag_permission") == null) {
            MessageSyntheticArg fragment = MessageSyntheticArg.newInstance(permissions);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment, "tag_permission")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so R.id.content exists for the replace.
        setContentView(R.layout.activity_permission_list);
        readPermissionsExtra();
        showPermissionFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        showPermissionFragment();
    }
}
