/*
 * Shows a right-side drawer listing nine tip topics, and when a row is tapped it places a
 * content_art fragment in the frame showing that row's title, text and icon. onCreate does all the
 * wiring. It opens the drawer, builds a listviewid adapter from title and images, and sets a click
 * handler. That handler packs title[position], desc[position] and the position (as a string) into
 * the new fragment's arguments. The static fragmentManager is set in onCreate before any click can
 * use it. Two header images either toggle the drawer or ask before finishing the activity, and
 * Back only toggles the drawer.
 */
package com.eltezo.tips_pubg_lite;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.AdView;

public class activity_content extends AppCompatActivity {
    /**
     * The drawer sits on the right edge, and every open, close and isDrawerOpen call in this class
     * passes Gravity.RIGHT, so moving the drawer to another side means changing each of those
     * calls.
     */
    DrawerLayout drawerWidget;
    /**
     * Header icons: image4 toggles the drawer and image5 asks before closing the activity.
     */
    ImageView image4, image5;

    /**
     * Static, so it belongs to the class rather than to one instance; onCreate reassigns it each
     * time, and the row click handler reads it to run the fragment transaction.
     */
    private static FragmentManager fragmentManager;



    /**
     * title, desc and images are parallel arrays read by the same row position, so all three must
     * keep the same length (nine) and order. If one grows alone, rows show the wrong text or throw
     * ArrayIndexOutOfBoundsException.
     */
    String [] title = {
            "Gameplay","Loot","Inventori", "Item", "Map","Weapons","Camping","Teams","Grafis"
    };
    /**
     * Body text for each topic, at the same index as title; the strings reach content_art
     * unchanged under the key text2, and the embedded "\n\n" sequences are the paragraph breaks
     * the reader sees.
     */
    String [] desc = {"Sama seperti game battle royale lainnya, PUBG Mobile Android juga memiliki misi pertama yakni melakukan pendaratan di lokasi yang bisa kamu tentukan sendiri." + "\n\n\n" + "Kunci utama dalam melakukan pendaratan adalah pastikan lokasi enggak dihampiri oleh banyak musuh." + "\n\n" + "Sebenarnya, hal ini untung-untungan sih. Lakukan sebaik-baiknya untuk memulai awal permainan yang mudah dan menguntungkanmu guys." + "\n",

            "Setelah selamat melakukan pendaratan, kamu sebaiknya segera melakukan looting bangunan di sekitarmu." + "\n\n" + "Ambil semua item di sekitar kamu yang dirasa perlu, mulai dari senjata-senjata terbaik, amunisi, armor, medical kit dan peningkatan lainnya." + "\n\n" + "Pada saat permulaan game, kamu nggak perlu memilih-milih senjata yang kamu ambil, baik itu hanya pistol. Setidaknya kamu bisa bertahan dari serangan musuh." + "\n",

            "Loot sebanyak-banyaknya di awal pertandingan kadang membuat kamu lupa untuk mengelola inventori yang disimpan dalam tas kamu." + "\n\n" + "Nah di sinilah kondisi kamu harus mengelola barang bawaan supaya bisa mendapatkan item lebih banyak dan beragam." + "\n\n" + "Buanglah item-item yang enggak diperlukan, misalnya saja ammo shotgun yang biasa kamu gunakan di awal pertandingan." + "\n\n" + "Kamu bisa menggantinya dengan item bom, yang mungkin berguna sewaktu-waktu guys." + "\n",

            "Selain beberapa item di atas, kamu juga harus memperhatikan level tas yang digunakan. Hal ini karena tas yang kamu gunakan memiliki kapasitas yang terbatas." + "\n\n" + "Tips PUBG Mobile selanjutnya, terlalu banyak mengambil amunisi dan item yang dikira nggak terlalu perlu. Jangan lupa untuk meningkatkan item defense, seperti helm dan vest." + "\n\n" + "Selain itu persiapkan juga medical kit, bandage, energy drink dan painkiller dalam perbekalan." + "\n\n" + "Medical kit bakal berfungsi untuk mengembalikan darah, sementara energy drink dan painkiller akan menambah bar di atas darah dan memberikan kamu kecepatan tambahan saat berlari loh." + "\n",

            "Dalam bermain PUBG Mobile ada beberapa map yang bisa kalian pilih, seperti Erangel, Miramar, Sanhok, ataupun Vikendi. Dalam setiap map memiliki perbedaan dan keuntungan masing-masing." + "\n\n" + "Sebagai contoh, Miramar memiliki kontur peta yang luas serta padang gurun. Menggunakan AWM atau Kar-89 tentu akan sangat efektif di map tersebut." + "\n\n" + "Contoh lain bermain di Sanhok, kalian membutuhkan SMG atau Rifle dengan peluru yang banyak dan minim recoil. Karena memiliki peta yang kecil dan spot untuk bersembunyi yang cukup banyak." + "\n\n" + "PUBG bakal menempatkan kamu di map berupa pulau yang bakal menjadi medan pertempuran 100 survivor lainnya sama seperti versi PC. Sama seperti game sejenis, PUBG Mobile memiliki mekanisme map seperti Blue Zone, Red Zone, dan Safe Zone." + "\n\n" + "Blue Zone merupakan area terlarang yang dapat mengecil dan memberikan damage saat kamu berada di luar." + "\n\n" + "Sementara Red Zone adalah daerah berbahaya yang bakal dijatuhi bom dan bisa saja membuat kamu mati seketika." + "\n\n" + "Selain itu, ada Safe Zone alias zona aman yang ditandai dengan lingkarang berwarna putih sebagai area aman dalam melakukan pertempuran guys." + "\n",

            "Setiap senjata dalam PUBG Mobile tentu memiliki kekurangan dan kelebihan masing-masing. Namun yang terpenting kamu sebaiknya mengetahui kebutuhan dan kondisi terbaik dalam menggunakan senjata di situasi tertentu." + "\n\n" + "Ketika bermain dalam jarak dekat, ada baiknya kamu menggunakan senjata ber-damage besar seperti shotgun." + "\n\n" + "Kemudian untuk jarak menengah gunakan submachine gun dan untuk jarak jauh bisa gunakan assault rifle ataupun sniper rifle." + "\n",

            "Selain itu, strategi yang biasa dipakai para pemain PUBG Battlegrounds Mobile adalah dengan melakukan camping di lokasi tertinggi dari safe zone." + "\n\n" + "Hal ini tentu berlaku jika safe zone terakhir berada di zona pegunungan atau perbukitan." + "\n\n" + "Untuk melakukannya tentu kamu membutuhkan senjata terbaik beserta attachment, misalnya menggunakan sniper rifle tipe AWM dengan scope x8, dijamin gampang kill musuh deh!" + "\n",

            "Bermain PUBG Mobile memang menyenangkan, tentu dengan teman sekitar. Bila kalian bermain di tempat yang berbeda pastikan berhubungan via microphone in-game." + "\n\n" + "Koordinasi itu penting mengingat PUBG Mobile juga memiliki beberapa role atau peran, antara lain Marksman, Sniper, Flex dan Breacher." + "\n\n" + "Semua terbagi dari beragam fungsi, seperti menembak dari jauh, jarak dekat, looting item medis dan peluru serta leader." + "\n\n" + "Pahami dulu ya sebelum bermain, adapula waktu atau tempat yang kurang cocok ketika ada peperangan. Tentu role ini akan sangat membantu." + "\n",

            "Untuk mencegah lag saat bermain PUBG Mobile, kamu bisa mengatur setting grafis yang dioptimalisasi sesuai dengan kemampuan perangkat kamu." + "\n\n" + "Jaka sarankan menggunakan setting Graphics Smooth untuk mendapatkan gameplay yang lancar." + "\n\n" + "Selain dari mengatur grafis, kamu juga bisa ikutin tips jago main PUBG Mobile seperti pada artikel berikut: 5 Cara Atasi Lag PUBG Mobile di HP Android (100% Ampuh)" + "\n"
    };
    /**
     * Drawable ids for the list icons; content_art keeps its own array of the same nine ids and
     * looks one up by position, so both arrays must stay in the same order.
     */
    Integer[] images = {R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4, R.drawable.menu5,
            R.drawable.menu6, R.drawable.menu7, R.drawable.menu8, R.drawable.menu9};

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.activity_content);
        // Assigned before the click listener is registered, so a row click always finds a manager
        // here.
        fragmentManager = getSupportFragmentManager();

        drawerWidget = findViewById(R.id.drawerwidget);
        // The two string ids are the open and close descriptions for accessibility; the
        // onDrawerOpened override only calls the superclass, so the toggle behaves as a default
        // one.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerWidget,R.string.app_name, R.string.app_name){
            @Override
            public void onDrawerOpened(View drawerView){
                super.onDrawerOpened(drawerView);
            }
        };

        // The toggle is registered as a drawer listener and then synced, so its state matches the
        // drawer's actual position from the start.
        drawerWidget.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The drawer starts open, so the topic list is the first thing the user sees.
        drawerWidget.openDrawer(Gravity.RIGHT);

        // listviewid takes its row count from title and reads images at the same index.
        listviewid adapter = new listviewid(this, title, images);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A new fragment is built for every click, so nothing carries over from the
                // previous topic.
                Fragment fragment=new content_art();
                Bundle bundle=new Bundle();

                // Example: tapping the third row (position 2) sends "Inventori", desc[2] and nomor
                // "2"; content_art parses "2" back to an int and shows menu3.
                bundle.putString("text1", title[position]);
                bundle.putString("text2", desc[position]);
                // The position is sent as a String because content_art reads it with getString
                // before parsing; an int stored here would read back as null there.
                bundle.putString("nomor", String.valueOf(position));
                fragment.setArguments(bundle);
                // replace removes whatever fragment is in R.id.frame, and no back stack entry is
                // added, so only the latest topic is kept.
                fragmentManager.beginTransaction().replace(R.id.frame,fragment).commit();
                // Closing the drawer uncovers the topic that was just placed.
                drawerWidget.closeDrawer(Gravity.RIGHT);

            }
        });

        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle logic as onBackPressed: close if open, otherwise open.
                if (drawerWidget.isDrawerOpen(Gravity.RIGHT)) {
                    drawerWidget.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerWidget.openDrawer(Gravity.RIGHT);
                }
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog. Only Yes calls finish(); No has a null listener, so that
                // button just dismisses the dialog.
                new AlertDialog.Builder(activity_content.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Closing Menu")
                        .setMessage("Are you sure you want to close this menu?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ends this activity; splashid finished itself after starting this
                                // one, so the user does not go back to the splash screen.
                                finish();
                            }

                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity. It closes the drawer if it is open and opens it
        // otherwise, so the only way out is the image5 dialog.
        if (drawerWidget.isDrawerOpen(Gravity.RIGHT)) {
            drawerWidget.closeDrawer(Gravity.RIGHT);
        } else {
            drawerWidget.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run whether or not an ad view was ever set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
