/*
 * Keeps one open or closed flag per filter tab in a single shared instance and broadcasts each
 * change. A tab calls oneClick to fourClick with the new state; the flag is stored first and every
 * registered listener is told after, so a listener that reads isTabBar…Click inside its callback
 * sees the new value. Listeners stay registered until they remove themselves.
 */
package com.quavalio.licheng.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏四个标签的状态: which tab's popup is open. Each change is passed to every listener, and
 * MineTabBarView switches that tab's icon and colour.
 */
public class HeadImageSetManager {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static HeadImageSetManager instance;
    /**
     * contains and remove go by equals, so a single remove drops a listener however often it was
     * added.
     */
    private List<OnSessionChangeImpl> listeners = new ArrayList<>();
    private boolean tabBarOneClick;
    private boolean tabBarTwoClick;
    private boolean tabBarThreeClick;
    private boolean tabBarFourClick;

    public static HeadImageSetManager getInstance() {
        if (null == instance) {
            instance = new HeadImageSetManager();
        }
        return instance;
    }

    /**
     * Listeners are kept until removeUserSessionListener; one added twice is kept once.
     */
    public void addUserSessionListener(OnSessionChangeImpl listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeUserSessionListener(OnSessionChangeImpl listener) {
        listeners.remove(listener);
    }

    public boolean isTabBarOneClick() {
        return tabBarOneClick;
    }

    public boolean isTabBarTwoClick() {
        return tabBarTwoClick;
    }

    public boolean isTabBarThreeClick() {
        return tabBarThreeClick;
    }

    public boolean isTabBarFourClick() {
        return tabBarFourClick;
    }

    /**
     * 第一个标签打开(true)或关闭(false)
     */
    public void oneClick(boolean click) {
        tabBarOneClick = click;
        // Every listener is called even if the state did not change: oneClick(false) twice calls
        // onOneImage(false) twice. A listener must not add or remove listeners inside this
        // callback, since the list is being iterated.
        for (OnSessionChangeImpl listener : listeners) {
            listener.onOneImage(click);
        }
    }

    public void twoClick(boolean click) {
        tabBarTwoClick = click;
        for (OnSessionChangeImpl listener : listeners) {
            listener.onTwoImage(click);
        }
    }

    public void threeClick(boolean click) {
        tabBarThreeClick = click;
        for (OnSessionChangeImpl listener : listeners) {
            listener.onThreeImage(click);
        }
    }

    public void fourClick(boolean click) {
        tabBarFourClick = click;
        for (OnSessionChangeImpl listener : listeners) {
            listener.onFourImage(click);
        }
    }

    public interface OnSessionChangeImpl {
        void onOneImage(boolean isOne);

        void onTwoImage(boolean isTwo);

        void onThreeImage(boolean isThree);

        void onFourImage(boolean isFour);
    }
}
