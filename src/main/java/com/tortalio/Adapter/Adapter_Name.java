/*
 * Binds a list of Bean_Name records to RecyclerView rows, colouring each row by its gender text
 * and letting the user toggle a favourite flag. Each toggle is written to the bean and, through
 * DB_Name.updateData, to the database. Each row's favourite icon keeps its state in its view tag
 * as "Light=<id>" or "Dark=<id>", and every toggle handler reads that tag, not the bean, to decide
 * which way to flip. Tapping a row opens a dialog built from a fresh DB_Name.selectByID lookup and
 * fills its detail rows from the zodiac, religion and nakshatra helpers. That dialog has a second
 * favourite icon that drives the same row tag, bean and database update.
 */
package com.tortalio.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.Bean.Bean_Name;
import com.tortalio.DBHelper.DB_Favourite;
import com.tortalio.DBHelper.DB_Nakshatra;
import com.tortalio.DBHelper.DB_Name;
import com.tortalio.DBHelper.DB_Religion;
import com.tortalio.DBHelper.DB_Zodiac;
import com.tortalio.R;

import java.util.ArrayList;

/**
 * Holds one helper of each database kind for the adapter's lifetime, all opened on the activity
 * passed in, so every bind and click reuses them instead of creating new ones.
 */
public class Adapter_Name extends RecyclerView.Adapter<Adapter_Name.ViewHolder>{

    /**
     * The caller's list object itself, not a copy: favourite toggles call setIsFavourite on its
     * beans, so the caller sees those changes in its own list.
     */
    ArrayList<Bean_Name> arrayName;

    Activity activity;
    /**
     * Created once in the constructor with the activity as context; this helper serves both the
     * popup lookup and every favourite write.
     */
    DB_Name nameDb;
    DB_Favourite favouriteDb;
    DB_Nakshatra nakshatraDb;
    DB_Religion religionDb;
    DB_Zodiac zodiacDb;
    /**
     * Looked up in the activity's current layout when the adapter is built; findViewById yields
     * null if that layout has no view with this id.
     */
    LinearLayout rootLayout;

    public static int nameId ;


    /**
     * Expects the activity to have set its content view already, since the root lookup below
     * searches it; an empty list simply gives no rows.
     */
    public Adapter_Name(Activity activity, ArrayList<Bean_Name> arrayName){
        this.arrayName = arrayName;
        this.activity = activity;
        nameDb = new DB_Name(activity);
        favouriteDb = new DB_Favourite(activity);
        nakshatraDb = new DB_Nakshatra(activity);
        religionDb = new DB_Religion(activity);
        zodiacDb = new DB_Zodiac(activity);

        rootLayout = activity.findViewById(R.id.ll1);
    }

    @Override
    public int getItemCount() {
        return arrayName.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Concatenating with an empty string turns a null field into the text "null" and an int ID
        // into its decimal text, which the later parseInt calls read back.
        holder.tvName.setText(""+arrayName.get(position).getName());
        holder.tvID.setText(""+arrayName.get(position).getNameID());
        holder.tvNameMeaning.setText(""+arrayName.get(position).getNameMeaning());
        holder.tvGender.setText(""+arrayName.get(position).getGender());

        // Gender is compared case-insensitively with "Girl"; any other value takes the second
        // palette.
        if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
            // Shades alternate by position parity: position 0 is even and takes the second colour,
            // position 1 takes the first, and so on.
            if (position % 2 != 0)
                holder.itemView.setBackgroundColor(Color.parseColor("#FCE4EC"));
            else
                holder.itemView.setBackgroundColor(Color.parseColor("#F8BBD0"));

            holder.tvName.setTextColor(Color.parseColor("#EC407A"));
            holder.tvNameMeaning.setTextColor(Color.parseColor("#F06292"));
            // The light icon set here is only a default; the favourite check below picks the final
            // image.
            holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);

        }
        else{
            if (position % 2 != 0)
                holder.itemView.setBackgroundColor(Color.parseColor("#E8EAF6"));
            else
                holder.itemView.setBackgroundColor(Color.parseColor("#C5CAE9"));

            holder.tvName.setTextColor(Color.parseColor("#5C6BC0"));
            holder.tvNameMeaning.setTextColor(Color.parseColor("#7986CB"));
            holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
        }
        holder.tvID.setText(""+arrayName.get(position).getNameID());

        // The bean's isFavourite value picks the dark icon for 1 and the light icon for any other
        // value, and writes the tag the click handlers parse: for ID 42 a favourite gets the tag
        // "Dark=42".
        if (arrayName.get(position).getIsFavourite() == 1){
            if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);

                holder.imgFav.setTag("Dark"+"="+holder.tvID.getText());
            }
            else{
                holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);

                holder.imgFav.setTag("Dark"+"="+holder.tvID.getText());
            }
        }else{
            if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);

                holder.imgFav.setTag("Light"+"="+holder.tvID.getText());
            }
            else{
                holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);

                holder.imgFav.setTag("Light"+"="+holder.tvID.getText());
            }
        }

        // The toggle runs from the tag. With tag "Light=42", a tap sets the dark icon, writes
        // "Dark=42", marks the bean with 1 and calls nameDb.updateData(1, 42). A second tap
        // reverses each step with 0.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Splitting on "=" yields the state word and the ID text; the bind above sets the
                // tag in every branch before this listener is attached.
                String data[] = holder.imgFav.getTag().toString().split("=");
                String key = data[0];
                String id = data[1];

                if (key.equalsIgnoreCase("Light")){
                    if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                        holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);
                    }
                    else{
                        holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);
                    }
                    holder.imgFav.setTag("Dark"+"="+id);
                    arrayName.get(position).setIsFavourite(1);
                    // The ID sent to the database is parsed from the row's ID text rather than
                    // from data[1]; both were set from the same ID during this bind.
                    nameDb.updateData(1,Integer.parseInt( (String) holder.tvID.getText()));

                }
                else{
                    if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                        holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
                    }
                    else{
                        holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
                    }
                    holder.imgFav.setTag("Light"+"="+id);
                    arrayName.get(position).setIsFavourite(0);
                    nameDb.updateData(0,Integer.parseInt((String) holder.tvID.getText()));
                }

            }
        });

        // Tapping the row opens a detail dialog, and a new dialog and view tree are built on every
        // tap.
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the root's own layout attributes are not applied
                // from a parent here; the dialog window hosts it once it is set as content.
                final ViewGroup popupView = (ViewGroup) layoutInflater.inflate(R.layout.activty_pop_up, null);

                final Dialog popupDialog = new Dialog(activity,android.R.style.Theme_Translucent_NoTitleBar);

                // requestWindowFeature has to run before setContentView, which is why it comes
                // ahead of the content call below.
                popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The width is 600 raw pixels, not density-independent units, and the height wraps
                // the content.
                int width = 600;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Copying the current attributes first keeps the theme's other window settings and
                // changes only the width and height.
                lp.copyFrom(popupDialog.getWindow().getAttributes());
                lp.width = width;
                lp.height = height;
                popupDialog.getWindow().setAttributes(lp);

                // A touch outside the dialog dismisses it.
                popupDialog.setCanceledOnTouchOutside(true);
                popupDialog.setContentView(popupView);

                LinearLayout llReligion , llZodiac, llNakshatra, llName, liSetColor;
                llReligion = popupView.findViewById(R.id.ll_child_religion);
                llZodiac = popupView.findViewById(R.id.ll_child_zodiac );
                llNakshatra = popupView.findViewById(R.id.ll_child_nakshatra);
                llName = popupView.findViewById(R.id.ll_child_name);
                liSetColor = popupView.findViewById(R.id.li_child_set_color);

                // Reads the record fresh from the database by the row's ID, so the popup shows
                // stored values, including a favourite change made by an earlier tap on the row.
                Bean_Name name = nameDb.selectByID(Integer.parseInt(holder.tvID.getText().toString()));
                ImageView imgFav;
                TextView tvName,tvMeaning,tvGender,tvReligion,tvZodiac,tvNakshatra,tvNumerology,tvSyllable,
                        tvPopUpMeaning , tvPopUpGender , tvPopUpReligion, tvPopUpZodiac,
                        tvPopUpNakshatra, tvPopUpNumerology,tvPopUpSyllabe;

                imgFav = popupView.findViewById(R.id.iv_child_img_fav_popup);
                tvName = popupView.findViewById(R.id.tv_child_name);
                tvMeaning = popupView.findViewById(R.id.tv_child_meaning);
                tvGender = popupView.findViewById(R.id.tv_child_gender);
                tvReligion = popupView.findViewById(R.id.tv_child_religion);
                tvZodiac = popupView.findViewById(R.id.tv_child_zodiac);
                tvNakshatra = popupView.findViewById(R.id.tv_child_nakshtra);
                tvNumerology = popupView.findViewById(R.id.tv_child_numerology);
                tvSyllable = popupView.findViewById(R.id.tv_child_syllables);

                tvPopUpMeaning = popupView.findViewById(R.id.tv_pop_up_meaning);
                tvPopUpGender = popupView.findViewById(R.id.tv_pop_up_gender);
                tvPopUpReligion = popupView.findViewById(R.id.tv_pop_up_religion);
                tvPopUpZodiac = popupView.findViewById(R.id.tv_pop_up_zodiac);
                tvPopUpNakshatra = popupView.findViewById(R.id.tv_pop_up_nakshatra);
                tvPopUpNumerology = popupView.findViewById(R.id.tv_pop_up_numerology);
                tvPopUpSyllabe = popupView.findViewById(R.id.tv_pop_up_syallables);

                // Sets the popup icon from the stored favourite flag and rewrites the row tag to
                // match it, so both icons' handlers start from the database state; the row icon's
                // image keeps whatever it shows.
                if (name.getIsFavourite() == 1){
                    if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                        imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);

                        holder.imgFav.setTag("Dark"+"="+holder.tvID.getText());
                    }
                    else{
                        imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);

                        holder.imgFav.setTag("Dark"+"="+holder.tvID.getText());
                    }
                }else{
                    if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                        imgFav.setImageResource(R.mipmap.ic_girl_fav_light);

                        holder.imgFav.setTag("Light"+"="+holder.tvID.getText());
                    }
                    else{
                        imgFav.setImageResource(R.mipmap.ic_boy_fav_light);

                        holder.imgFav.setTag("Light"+"="+holder.tvID.getText());
                    }
                }

                imgFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This popup listener reads and writes the row holder's tag, not the popup
                        // icon's, so toggling here also flips the state the list row will see on
                        // its next tap. The row icon is set together with the popup icon.
                        String data[] = holder.imgFav.getTag().toString().split("=");
                        String key = data[0];
                        String id = data[1];

                        if (key.equalsIgnoreCase("Light")){
                            if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                                imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);
                                holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);
                            }
                            else{
                                imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);
                                holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);
                            }
                            holder.imgFav.setTag("Dark"+"="+id);
                            arrayName.get(position).setIsFavourite(1);
                            nameDb.updateData(1,Integer.parseInt( (String) holder.tvID.getText()));

                        }
                        else{
                            if (holder.tvGender.getText().toString().equalsIgnoreCase("Girl")){
                                imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
                                holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
                            }
                            else{
                                imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
                                holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
                            }
                            holder.imgFav.setTag("Light"+"="+id);
                            arrayName.get(position).setIsFavourite(0);
                            nameDb.updateData(0,Integer.parseInt((String) holder.tvID.getText()));
                        }
                    }
                });

                // The whole detail view takes one of two palettes by the stored gender, tested
                // against "Girl" the same way as the row.
                if (name.getGender().equalsIgnoreCase("Girl")){
                    liSetColor.setBackgroundResource(R.color.Girl_One);
                    popupView.setBackgroundResource(R.drawable.pop_up_girl_border);
                    llName.setBackgroundResource(R.color.GirlDarkBack);

                    tvName.setText(name.getName());
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));

                    tvMeaning.setText(""+name.getNameMeaning());
                    tvPopUpMeaning.setTextColor(Color.parseColor("#EC407A"));
                    tvMeaning.setTextColor(Color.parseColor("#F06292"));

                    tvGender.setText(""+name.getGender());
                    tvPopUpGender.setTextColor(Color.parseColor("#EC407A"));
                    tvGender.setTextColor(Color.parseColor("#F06292"));

                    // A zodiac ID of "--" hides the zodiac row. Any other value must be numeric
                    // text, because Integer.parseInt throws NumberFormatException otherwise; the
                    // parsed number is looked up in zodiacDb.
                    if (name.getZodiacID().equalsIgnoreCase("--")){
                        llZodiac.setVisibility(View.GONE);
                    }
                    else if (name.getZodiacID() != "--"){
                        llZodiac.setVisibility(View.VISIBLE);
                        tvZodiac.setText(zodiacDb.selectByZodiacID(Integer.parseInt(name.getZodiacID())));
                        tvPopUpZodiac.setTextColor(Color.parseColor("#EC407A"));
                        tvZodiac.setTextColor(Color.parseColor("#F06292"));
                    }

                    // The same "--" rule applies to religion, whose ID must also parse as an
                    // integer before the lookup.
                    if (name.getReligionID().equalsIgnoreCase("--")){
                        llReligion.setVisibility(View.GONE);
                    }
                    else if (name.getReligionID() != "--"){
                        llReligion.setVisibility(View.VISIBLE);
                        tvReligion.setText(religionDb.selectByReligionID(Integer.parseInt(name.getReligionID())));
                        tvPopUpReligion.setTextColor(Color.parseColor("#EC407A"));
                        tvReligion.setTextColor(Color.parseColor("#F06292"));
                    }

                    // The nakshatra ID is handed to its helper as text, without parsing, after the
                    // same "--" check.
                    if (name.getNakshtraID().equalsIgnoreCase("--")){
                        llNakshatra.setVisibility(View.GONE);
                    }
                    else if (name.getNakshtraID() != "--"){
                        llNakshatra.setVisibility(View.VISIBLE);
                        tvNakshatra.setText(nakshatraDb.selectByNakshatraID(name.getNakshtraID()));
                        tvPopUpNakshatra.setTextColor(Color.parseColor("#EC407A"));
                        tvNakshatra.setTextColor(Color.parseColor("#F06292"));
                    }

                    // Numerology and syllables are shown in every case; a null value would read
                    // "null" through the string concatenation.
                    tvNumerology.setText(""+name.getNumerology());
                    tvPopUpNumerology.setTextColor(Color.parseColor("#EC407A"));
                    tvNumerology.setTextColor(Color.parseColor("#F06292"));

                    tvSyllable.setText(""+name.getSyllables());
                    tvPopUpSyllabe.setTextColor(Color.parseColor("#EC407A"));
                    tvSyllable.setTextColor(Color.parseColor("#F06292"));
                }
                else{
                    liSetColor.setBackgroundResource(R.color.Boy_One);
                    popupView.setBackgroundResource(R.drawable.pop_up_boy_border);
                    llName.setBackgroundResource(R.color.BoyDarkBack);

                    tvName.setText(name.getName());
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));

                    tvMeaning.setText(""+name.getNameMeaning());
                    tvPopUpMeaning.setTextColor(Color.parseColor("#5C6BC0"));
                    tvMeaning.setTextColor(Color.parseColor("#7986CB"));

                    tvGender.setText(""+name.getGender());
                    tvPopUpGender.setTextColor(Color.parseColor("#5C6BC0"));
                    tvGender.setTextColor(Color.parseColor("#7986CB"));

                    // Each optional detail follows the same hide-or-look-up rule as in the branch
                    // above, using this palette's colours.
                    if (name.getZodiacID().equalsIgnoreCase("--")){
                        llZodiac.setVisibility(View.GONE);
                    }
                    else if (name.getZodiacID() != "--"){
                        llZodiac.setVisibility(View.VISIBLE);
                        tvZodiac.setText(zodiacDb.selectByZodiacID(Integer.parseInt(name.getZodiacID())));
                        tvPopUpZodiac.setTextColor(Color.parseColor("#5C6BC0"));
                        tvZodiac.setTextColor(Color.parseColor("#7986CB"));
                    }
                    if (name.getReligionID().equalsIgnoreCase("--")){
                        llReligion.setVisibility(View.GONE);
                    }
                    else if (name.getReligionID() != "--"){
                        llReligion.setVisibility(View.VISIBLE);
                        tvReligion.setText(religionDb.selectByReligionID(Integer.parseInt(name.getReligionID())));
                        tvPopUpReligion.setTextColor(Color.parseColor("#5C6BC0"));
                        tvReligion.setTextColor(Color.parseColor("#7986CB"));
                    }

                    if (name.getNakshtraID().equalsIgnoreCase("--")){
                        llNakshatra.setVisibility(View.GONE);
                    }
                    else if (name.getNakshtraID() != "--"){
                        llNakshatra.setVisibility(View.VISIBLE);
                        tvNakshatra.setText(nakshatraDb.selectByNakshatraID(name.getNakshtraID()));
                        tvPopUpNakshatra.setTextColor(Color.parseColor("#5C6BC0"));
                        tvNakshatra.setTextColor(Color.parseColor("#7986CB"));
                    }

                    tvNumerology.setText(""+name.getNumerology());
                    tvPopUpNumerology.setTextColor(Color.parseColor("#5C6BC0"));
                    tvNumerology.setTextColor(Color.parseColor("#7986CB"));

                    tvSyllable.setText(""+name.getSyllables());
                    tvPopUpSyllabe.setTextColor(Color.parseColor("#5C6BC0"));
                    tvSyllable.setTextColor(Color.parseColor("#7986CB"));
                }
                // The title colour follows the same gender test; the dialog was requested without
                // a title feature above.
                if (name.getGender().equalsIgnoreCase("Girl"))
                {
                    popupDialog.getWindow().setTitleColor(Color.parseColor("#E91E63"));

                }
                else {
                    popupDialog.getWindow().setTitleColor(Color.parseColor("#3F51B5"));
                }
                // The dialog is shown only after every field and listener is set, so it opens with
                // its final content.
                popupDialog.show();
            }
        });
    }

    /**
     * Inflates one row with the RecyclerView as parent, so its layout params apply, but with
     * attachToRoot false because RecyclerView attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_parent,parent,false);

        return new ViewHolder(view);
    }

    /**
     * Caches a row's views once per inflated row so binds skip repeated findViewById calls; tvID
     * and tvGender also act as state that the click handlers read back.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvName,tvNameMeaning;
        TextView tvID,tvGender;
        private LinearLayout llName;

        ImageView imgFav;

        public ViewHolder(View view){
            super(view);

            llName = view.findViewById(R.id.ll_parent);

            tvName = view.findViewById(R.id.lst_all_tv_name);
            tvID = view.findViewById(R.id.lst_all_tv_id);
            tvGender = view.findViewById(R.id.lst_all_tv_gender);
            tvNameMeaning = view.findViewById(R.id.lst_all_tv_name_meaning);

            imgFav = view.findViewById(R.id.list_all_img_fav);
        }
    }
}
