/*
 * Reads the area tree on a background thread, then chains up to three single-choice dialogs on the
 * main thread: province, city and county, each opened from a click in the previous one. Options
 * set before execute shape the chain: hideProvince skips the first dialog and uses the marked
 * province or else the first, and hideCounty ends after the city. The result goes to the Callback,
 * which must be set before loading finishes or no dialog is shown.
 */
package com.ralderia.yijinyigou.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralderia.yijinyigou.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Loads the provinces, cities and counties from res/raw/area.json in the background, then lets
 * the user pick one of each in turn; execute() takes the province, city and county to mark first.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<AddressPickTask.Area>> {

    /** One entry of res/raw/area.json: a province with its cities, or a city with its counties. */
    static class Area {
        String areaName;
        List<Area> cities;
        List<Area> counties;

        /**
         * Prefers cities over counties, so a province yields its cities and a city yields its
         * counties; with neither list it returns a new empty list, never null, so callers can test
         * isEmpty directly.
         */
        List<Area> children() {
            List<Area> list = cities != null ? cities : counties;
            return list != null ? list : new ArrayList<Area>();
        }
    }

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * The default province, city and county names taken from execute; a slot stays null when not
     * given and then marks no entry.
     */
    private String[] selected = new String[3];

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Area> doInBackground(String... params) {
        // Copies at most three params, and any further ones are ignored.
        for (int i = 0; i < params.length && i < selected.length; i++) {
            selected[i] = params[i];
        }
        // Try-with-resources closes the reader on every path; the file is decoded as UTF-8.
        try (Reader reader = new InputStreamReader(activity.getResources().openRawResource(R.raw.area), "UTF-8")) {
            List<Area> provinces = new Gson().fromJson(reader, new TypeToken<List<Area>>() {
            }.getType());
            // Gson returns null for an empty file; that case and any exception both become an
            // empty list, which onPostExecute reports as a failure.
            return provinces != null ? provinces : new ArrayList<Area>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<Area> provinces) {
        // Every path below ends in a callback call, so without a callback nothing is shown at all.
        if (callback == null) {
            return;
        }
        // A finishing activity cannot host a dialog, so that case is reported as a failure too.
        if (provinces.isEmpty() || activity.isFinishing()) {
            callback.onAddressInitFailed();
        } else if (hideProvince) {
            // indexOf gives -1 when the default province is null or not found, and Math.max turns
            // that into 0: with selected[0] null the first province is used.
            pickCity(provinces.get(Math.max(0, indexOf(provinces, selected[0]))));
        } else {
            choose("选择省份", provinces, selected[0], which -> pickCity(provinces.get(which)));
        }
    }

    private void pickCity(Area province) {
        choose("选择城市", province.children(), selected[1], which -> {
            Area city = province.children().get(which);
            // Ends with a null county when counties are hidden or the city has none, so
            // onAddressPicked must accept a null county.
            if (hideCounty || city.children().isEmpty()) {
                callback.onAddressPicked(new Province(province.areaName), new City(city.areaName), null);
            } else {
                choose("选择区县", city.children(), selected[2], county -> callback.onAddressPicked(
                        new Province(province.areaName), new City(city.areaName), new County(city.children().get(county).areaName)));
            }
        });
    }

    private interface OnPicked {
        void picked(int which);
    }

    /** One list dialog; the entry named like the given default is marked. */
    private void choose(String title, List<Area> areas, String marked, final OnPicked onPicked) {
        // Builds the item labels in list order, so a click position is also an index into areas.
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).areaName;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, indexOf(areas, marked), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses before moving on, so the next dialog replaces this one;
                        // closing a dialog without a click never reaches onPicked, and the
                        // callback then gets no call.
                        dialog.dismiss();
                        onPicked.picked(which);
                    }
                })
                .show();
    }

    /**
     * Returns the first area whose name starts with the given name or is a prefix of it, so "ab"
     * matches "abc" and "abc" matches "ab"; a null name returns -1 at once.
     */
    private static int indexOf(List<Area> areas, String name) {
        for (int i = 0; name != null && i < areas.size(); i++) {
            String areaName = areas.get(i).areaName;
            if (areaName != null && (areaName.startsWith(name) || name.startsWith(areaName))) {
                return i;
            }
        }
        return -1;
    }
}
