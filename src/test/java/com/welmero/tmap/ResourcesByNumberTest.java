package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import app.binding.ThreeLabelBinding;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first commit's code reads resources by number; those numbers reach the resources the build makes. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class ResourcesByNumberTest {

    @Test
    public void bindingInflatesItsLayoutByNumberAndStringsReadByTheirNumber() {
        Context context = RuntimeEnvironment.getApplication();
        ThreeLabelBinding binding = ThreeLabelBinding.inflate(LayoutInflater.from(context));   // inflate(2131493067)
        assertNotNull(binding.labelThree);
        assertEquals("three_label", context.getResources().getResourceEntryName(2131493067));
        // MyMemberActivity reads these by number: member_long_hint and shopping_protocol in R$string
        assertEquals(context.getString(R.string.member_long_hint), context.getString(2131886439));
        assertEquals(context.getString(R.string.shopping_protocol), context.getString(2131886822));
    }
}
