/*
 * Builds a two-wheel picker from a list of provinces, each an AreaBean whose children are its
 * cities. The city wheel starts with the first province's cities. Whenever the province wheel
 * moves, the city wheel is refilled and reset to its first entry, so its index always points into
 * the current province's list. The confirm button reads both indexes at click time and hands the
 * dialog and the chosen name to the listener.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import androidwheelview.dusunboy.github.com.library.model.AreaBean;

import cn.com.garlevel.app.databinding.PopCityDialogBinding;
import cn.com.garlevel.app.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a city on a province wheel and a wheel of the province's cities; the button calls the
 * listener with the city's name (the province's when it has no cities).
 */
public class CustomCityDialog extends AppCompatDialog {

    private CustomCityDialog(Context context) {
        super(context);
    }

    public static class Builder {

        public interface OnTextSetListener {
            void onTextSet(DialogInterface dialog, String text);
        }

        private final Context context;
        /**
         * Starts empty so create() and the click work without setData; with an empty list both
         * wheels stay blank.
         */
        private List<AreaBean> provinces = Collections.emptyList();
        private String buttonText;
        private OnTextSetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<AreaBean> provinces) {
            this.provinces = provinces;
            return this;
        }

        public Builder setPositiveButton(String buttonText, OnTextSetListener listener) {
            this.buttonText = buttonText;
            this.listener = listener;
            return this;
        }

        public CustomCityDialog create() {
            final CustomCityDialog dialog = new CustomCityDialog(context);
            PopCityDialogBinding vb = PopCityDialogBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(vb.getRoot());
            final WheelView provinceWheel = new WheelView(context);
            final WheelView cityWheel = new WheelView(context);
            vb.layoutCity.addView(provinceWheel);
            vb.layoutCity.addView(cityWheel);
            provinceWheel.setItems(names(provinces));
            // Fills the city wheel once for the province at index 0; later changes come through
            // the listener below.
            showCities(cityWheel, 0);
            provinceWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> showCities(cityWheel, newIndex));
            vb.tvSure.setText(buttonText);
            vb.tvSure.setOnClickListener(v -> {
                // With no provinces there is nothing to pick, so the click only closes the dialog.
                if (provinces.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                AreaBean province = provinces.get(provinceWheel.getSeletedIndex());
                List<AreaBean> cities = children(province);
                // This path does not dismiss the dialog; the listener receives it and may close
                // it.
                listener.onTextSet(dialog, cities.isEmpty() ? province.getName()
                        : cities.get(cityWheel.getSeletedIndex()).getName());
            });
            return dialog;
        }

        private void showCities(WheelView cityWheel, int provinceIndex) {
            cityWheel.setItems(provinces.isEmpty() ? new ArrayList<>() : names(children(provinces.get(provinceIndex))));
            cityWheel.setSeletion(0);
        }

        private static List<AreaBean> children(AreaBean area) {
            // A null children list counts as no cities, so such a province is picked by its own
            // name.
            return area.getChildren() == null ? Collections.emptyList() : area.getChildren();
        }

        private static List<String> names(List<AreaBean> areas) {
            List<String> names = new ArrayList<>(areas.size());
            for (AreaBean area : areas) {
                names.add(area.getName());
            }
            return names;
        }
    }
}
