package com.cf.jimi.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.cf.jimi.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Text helpers of the screens: the desk code in a scanned link, the search terms shown in colour. */
public class UtilsTest extends AppTestBase {

    @Test
    public void keyIsFoundAfterAPartialMatchOfIt() {
        String link = "https://jimi.example/d/??no=A001";
        assertEquals("A001", link.substring(Utils.getStringStartAndEndIndex(link, "?no=")[1]));
        assertArrayEquals(new int[]{1, 3}, Utils.getStringStartAndEndIndex("aab", "ab"));
    }

    @Test
    public void searchTermsWithRegexSymbolsAreColouredAsPlainText() {
        SpannableStringBuilder text = new SpannableStringBuilder("A套餐[A]? 3.5元");
        Utils.matcherSearchContent(text, Color.RED, "[a]", "?");
        List<String> coloured = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            coloured.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(asList("[A]", "?"), coloured);
    }
}
