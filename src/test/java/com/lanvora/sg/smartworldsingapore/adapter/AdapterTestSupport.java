/*
 * Gives the adapter tests what a list screen would give an adapter: a live activity as context,
 * item lists parsed from JSON, and rows requested with no view to reuse. Rows are read back as
 * text and as the drawable resource id an ImageView was set from, and a filter run blocks until
 * its results have been published.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvora.sg.smartworldsingapore.activities.LoginScreenActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs an adapter through its public calls, as the list screens would. */
class AdapterTestSupport {

    /**
     * The login screen serves only as a context for inflating rows.
     */
    static Activity activity() {
        return Robolectric.buildActivity(LoginScreenActivity.class).setup().get();
    }

    /** Items as the server's JSON gives them. */
    static <T> ArrayList<T> fromJson(String json, Class<T[]> type) {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that an adapter
        // can change.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    static View row(BaseAdapter adapter, int position, Activity activity) {
        // A null convertView makes the adapter inflate a new row, and the ListView acts as the
        // parent during inflation.
        return adapter.getView(position, null, new ListView(activity));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int image(View row, int id) {
        // Robolectric records the resource a drawable was created from, so the result can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Runs the adapter's filter and waits until its results are published on the main thread. */
    static void filter(Filterable adapter, String query) throws InterruptedException {
        AtomicBoolean published = new AtomicBoolean();
        // The listener runs once the results are published on the main thread, so it marks the
        // filter as done.
        adapter.getFilter().filter(query, count -> published.set(true));
        // The filter works on a background thread, so the loop sleeps briefly and then runs the
        // main looper's queued work, including the publish step, until the flag is set.
        while (!published.get()) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
