/*
 * Robolectric tests for InputFilterMinMax, both called directly and fitted to an EditText.
 * Following Android's InputFilter contract, null from filter means the typed text is accepted and
 * "" means it is dropped. The last test shows that values outside the range are rejected and
 * reported to OnInRangeListener, once per end crossed.
 */
package com.talreria.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputFilterMinMaxTest {

    /**
     * Simulates typing at the end of the existing text: the destination range starts and ends at
     * before.length(), so nothing is replaced.
     */
    private CharSequence type(InputFilterMinMax filter, String before, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannableString(before), before.length(), before.length());
    }

    @Test
    public void keepsInputInsideTheRangeAndTwoDecimals() {
        InputFilterMinMax filter = new InputFilterMinMax(1, 100);
        // 5 then 0 makes 50, inside 1..100, so it is accepted. 10 then 1 makes 101, above 100, so
        // it is dropped.
        assertNull(type(filter, "5", "0"));
        assertEquals("", type(filter, "10", "1"));
        // A leading point is turned into "0." rather than accepted or dropped.
        assertEquals("0.", type(filter, "", "."));
        // 5.251 would have three decimals, so it is dropped.
        assertEquals("", type(filter, "5.25", "1"));
        assertNull(filter.filter("1", 0, 1, new SpannableString("5.25"), 0, 0)); // before the point: 15.25
        assertEquals("", type(filter, "", "x"));
    }

    @Test
    public void firstDigitOfAValueInRangeCanBeTyped() {
        InputFilterMinMax filter = new InputFilterMinMax(10, 20);
        // "1" alone is below 10 but can still begin 10–19, so it is accepted, as is "15".
        assertNull(type(filter, "", "1"));
        assertNull(type(filter, "1", "5"));
    }

    @Test
    public void reportsWhichEndWasCrossedOnAnEditText() {
        InputFilterMinMax filter = new InputFilterMinMax("10", "20");
        int[] calls = new int[2];
        filter.setOnInRangeListener(new InputFilterMinMax.OnInRangeListener() {
            @Override public void onInRangeMin() { calls[0]++; }
            @Override public void onInRangeMax() { calls[1]++; }
        });
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new android.text.InputFilter[]{filter});
        // "5" is below 10 and cannot begin a value in 10..20, so it fires onInRangeMin. "25" is
        // above 20 and fires onInRangeMax. Both are dropped, which leaves the field empty.
        edit.setText("5");
        edit.setText("25");
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals("", edit.getText().toString());
    }
}
