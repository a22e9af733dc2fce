/*
 * Shows the wisata cities in a plain ListView, the fragment's whole view. It builds a presenter
 * from MainActivity's shared objects, attaches itself once the list exists, and receives cities
 * through showCities; a tap hands the city's id back to the presenter, and the presenter is
 * detached when the view is destroyed.
 */
package com.zalnovia.app.presentation.view.wisata;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.wisata.WisataCity;
import com.zalnovia.app.presentation.presenter.wisata.WisataCityPresenter;
import com.zalnovia.app.presentation.presenter.wisata.WisataCityPresenterImpl;
import com.zalnovia.app.presentation.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of wisata cities; a tap opens the city's products.
 */
public class WisataCityFragment extends Fragment implements WisataCityView {
    private WisataCityPresenter presenter;
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        presenter = new WisataCityPresenterImpl(activity.getWisataCityInteractor(), activity.getRouter(),
                activity.getSchedulers(), activity.getResourceInteractor());
        // The root of fragment_list must be a ListView, or this cast throws ClassCastException.
        list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        presenter.onAttach(this);
        return list;
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view goes keeps later showCities calls from reaching a destroyed
        // list.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showCities(@NonNull List<WisataCity> cities) {
        // Names are added in the order of cities, so adapter position i matches cities.get(i).
        List<String> names = new ArrayList<>();
        for (WisataCity city : cities) {
            names.add(city.getName());
        }
        // Each call replaces both the adapter and the listener; the listener captures this call's
        // cities list, so a tap maps to the list currently shown.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
                presenter.onCitySelect(cities.get(position).getId()));
    }
}
