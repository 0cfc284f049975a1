package com.dallatia.camviewplus;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.serverlist.ServerListFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program started the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noDevices() {
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    @Test
    public void opensOnDeviceListWithoutDevices() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(shown instanceof ServerListFragment);
    }
}
