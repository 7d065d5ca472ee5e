/*
 * Shows one tip. It reads the title, body and position from its arguments, sets the body into two
 * TextViews, and picks the icon by position. text2 and text3 both get the same text. The Read more
 * button hides text2 and itself and shows text3, so the layout decides how the two views differ.
 * The arguments must be set before the view is created, as activity_content does for each click.
 */
package com.eltezo.tips_pubg_lite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class content_art extends Fragment {
    /**
     * Same ids in the same order as activity_content.images; nomor indexes into this copy.
     */
    Integer[] images = {R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4, R.drawable.menu5,
            R.drawable.menu6, R.drawable.menu7, R.drawable.menu8, R.drawable.menu9};

    @Override

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.content_art, container, false);

        //Find data from Arguments object
        String dataText = getArguments().getString("text1");
        String dataText2 = getArguments().getString("text2");
        // Integer.parseInt throws NumberFormatException if "nomor" is missing or not numeric. A
        // value outside 0..8 fails later at images[nomor].
        int nomor = Integer.parseInt(getArguments().getString("nomor"));


        // final so the anonymous click listener below can use them.
        final TextView text2 = rootView.findViewById(R.id.text2);
        final TextView text3 = rootView.findViewById(R.id.text3);
        TextView text1 = rootView.findViewById(R.id.text1);
        ImageView image = rootView.findViewById(R.id.image);

        //Set Text
        text1.setText(dataText);
        text2.setText(dataText2);
        text3.setText(dataText2);

        // The button hides itself after one tap, so the swap happens only once per view.
        final Button readmore = rootView.findViewById(R.id.readmore);
        readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text2.setVisibility(View.GONE);
                text3.setVisibility(View.VISIBLE);
                readmore.setVisibility(View.GONE);
            }
        });

        //Set Icon
        image.setImageResource(images[nomor]);
        return rootView;
    }
}
