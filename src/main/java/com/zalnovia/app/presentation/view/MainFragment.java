/*
 * Inflates the home layout and wires its two buttons to router commands: change_password pushes
 * CHANGE_PASS and wisata pushes WISATA_CITY, each onto the back stack, so Back returns here.
 */
package com.zalnovia.app.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;

/**
 * The home screen: opens the change-password screen and the wisata cities.
 */
public class MainFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The cast works only when the host is MainActivity; any other host throws
        // ClassCastException.
        CRouter router = ((MainActivity) getActivity()).getRouter();
        view.findViewById(R.id.change_password).setOnClickListener(v -> router.navigateTo("CHANGE_PASS"));
        view.findViewById(R.id.wisata).setOnClickListener(v -> router.navigateTo("WISATA_CITY"));
        return view;
    }
}
