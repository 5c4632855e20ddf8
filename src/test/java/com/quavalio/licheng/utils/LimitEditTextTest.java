/*
 * Drives LimitEditText through the InputConnection that a keyboard would use. It checks which
 * committed text is accepted and the order of EnableListener reports. Every accepted commit
 * reports the whole current text, and emptying the field reports noInput. Rejected text changes
 * nothing and reports nothing.
 */
package com.quavalio.licheng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LimitEditTextTest {
    /**
     * What a keyboard commits: Chinese, special characters and emoji are dropped, plain text
     * lands and is reported to the EnableListener, and clearing reports noInput.
     */
    @Test
    public void keyboardInputIsFiltered() {
        LimitEditText editText = new LimitEditText(RuntimeEnvironment.getApplication());
        // The listener writes each report to this list, so the test can check the reports and
        // their order at the end.
        final List<String> reports = new ArrayList<>();
        editText.setEnableListener(new LimitEditText.EnableListener() {
            @Override
            public void noInput() {
                reports.add("none");
            }

            @Override
            public void yesInput(String text) {
                reports.add(text);
            }
        });
        // The connection comes from the view itself, so each commit goes through its input
        // filtering.
        InputConnection connection = editText.onCreateInputConnection(new EditorInfo());

        // commitText returns false whenever the text is refused, and each refused text leaves the
        // field as it was.
        assertFalse(connection.commitText("中文", 1));
        assertFalse(connection.commitText("a@b", 1));
        assertFalse(connection.commitText("！", 1));
        // A surrogate pair is committed as a single character.
        assertFalse(connection.commitText("\uD83D\uDE00", 1));
        assertFalse(connection.commitText("☀", 1));
        assertEquals("", editText.getText().toString());
        assertFalse(editText.isInput());
        // A refused commit never calls the listener.
        assertTrue(reports.isEmpty());

        assertTrue(connection.commitText("138", 1));
        // A second commit appends to the first, so the field reads 13800, and that full text is
        // reported.
        assertTrue(connection.commitText("00", 1));
        assertEquals("13800", editText.getText().toString());
        assertTrue(editText.isInput());

        // Clearing the field directly, not through the connection, still reports noInput as the
        // last entry.
        editText.setText("");
        assertEquals("[138, 13800, none]", reports.toString());
    }
}
