/*
 * Shows a list of favourite names in a RecyclerView, styling each row pink or blue by its gender
 * text and alternating between two shades by row parity. Each row's heart icon keeps its own state
 * in a view tag of the form "Light=<id>" or "Dark=<id>". Tapping the icon flips that tag, writes
 * the new value through nameDb.updateData, and removes the row from the backing list. Tapping the
 * row opens a dialog built from a fresh nameDb.selectByID read, with zodiac, religion and
 * nakshatra names looked up in their own helpers. The dialog's heart reads and writes the same
 * row-icon tag, so the row and the popup share one favourite state.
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
 * Binds Bean_Name entries to rows inflated from layout_parent, and owns the database helpers that
 * the click handlers use.
 */
public class Adapter_Fav_Name extends RecyclerView.Adapter<Adapter_Fav_Name.ViewHolder>
{

    /**
     * Holds the caller's list by reference. The remove calls in the click handlers shrink that
     * same list, so the caller sees the removals.
     */
    ArrayList<Bean_Name>arrayName;
    Activity activity;
    public static int flag=0;
    DB_Name nameDb;
    DB_Nakshatra nakshatraDb;
    DB_Religion religionDb;
    DB_Zodiac zodiacDb;
    DB_Favourite favouriteDb;
    /**
     * Creates one instance of each database helper, using the given activity as context, so
     * binding and clicks reuse them instead of opening new ones per row.
     */
    public Adapter_Fav_Name(Activity context,ArrayList<Bean_Name>arrayName)
    {
        this.arrayName=arrayName;
        this.activity=context;

        nameDb=new DB_Name(activity);
        nakshatraDb=new DB_Nakshatra(activity);
        religionDb=new DB_Religion(activity);
        zodiacDb=new DB_Zodiac(activity);
        favouriteDb=new DB_Favourite(activity);
    }

    @Override
    public int getItemCount()
    {
        // The row count follows the live list, so it drops by one after each removal in a click
        // handler.
        return arrayName.size();
    }
    @Override
    public void onBindViewHolder(final Adapter_Fav_Name.ViewHolder holder, final int position)
    {
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        holder.tvName.setText(""+arrayName.get(position).getName());
        holder.tvNameMeaning.setText(""+arrayName.get(position).getNameMeaning());

        holder.tvGender.setText(""+arrayName.get(position).getGender());
        // The ID goes into a TextView so the click handlers can read it back. It must be an
        // integer string, or the Integer.parseInt calls below throw NumberFormatException.
        holder.tvID.setText(""+arrayName.get(position).getNameID());
        // The comparison ignores case, so "girl" and "GIRL" also match. Any other value, including
        // empty text, gets the blue styling.
        if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl"))
        {
            // Shading alternates by position: position 0 takes #F8BBD0 and position 1 takes
            // #FCE4EC. Because rows are removed and the list refreshes, a name's shade can change
            // after another row is removed.
            if(position % 2 != 0)
            {
                holder.itemView.setBackgroundColor(Color.parseColor("#FCE4EC"));
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F8BBD0"));
            }
            holder.tvName.setTextColor(Color.parseColor("#EC407A"));
            holder.tvNameMeaning.setTextColor(Color.parseColor("#F06292"));
            // This light icon is a default only. The favourite check below overwrites the image
            // again.
            holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
        }
        else
        {
            if(position % 2 != 0)
            {
                holder.itemView.setBackgroundColor(Color.parseColor("#E8EAF6"));
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#C5CAE9"));
            }
            holder.tvName.setTextColor(Color.parseColor("#5C6BC0"));
            holder.tvNameMeaning.setTextColor(Color.parseColor("#7986CB"));
            holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
        }

        holder.tvID.setText(""+arrayName.get(position).getNameID());
        // The tag pairs the state word with the ID, for example "Dark=42". Both click handlers
        // decide the next state from this tag, not from the bean field, so the tag must be set on
        // every bind.
        if(arrayName.get(position).getIsFavourite() == 1)
        {
            if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl"))
            {
                holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);
                holder.imgFav.setTag("Dark="+holder.tvID.getText());
            }
            else
            {
                holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);
                holder.imgFav.setTag("Dark="+holder.tvID.getText());
            }
        }
        else if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
            holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
            holder.imgFav.setTag("Light="+holder.tvID.getText());
        }
        else {
            holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
            holder.imgFav.setTag("Light="+holder.tvID.getText());
        }
        // The listener captures this holder and the position value passed to this bind call. The
        // later removal uses that captured position.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Splitting "Dark=42" on "=" gives ["Dark", "42"]. Index 0 chooses the toggle
                // direction and index 1 carries the ID forward into the new tag.
                String strTag[] = holder.imgFav.getTag().toString().split("=");
                String strTagValue = strTag[0];
                String strTagID = strTag[1];

                // A light tag means the name is not yet marked. Tapping marks it: dark icon, dark
                // tag, bean field 1, and database value 1.
                if (strTagValue.equalsIgnoreCase("Light"))
                {
                    if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
                        holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_dark);
                    }
                    else
                    {
                        holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_dark);
                    }
                    holder.imgFav.setTag("Dark=" + strTagID);
                    arrayName.get(position).setIsFavourite(1);
                    // Passes 1 and the row's numeric ID to nameDb.updateData. The ID is parsed
                    // from the TextView text, not from the tag.
                    nameDb.updateData(1,Integer.parseInt((String) holder.tvID.getText()));

                }
                else
                {
                    if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
                        holder.imgFav.setImageResource(R.mipmap.ic_girl_fav_light);
                    }
                    else {
                        holder.imgFav.setImageResource(R.mipmap.ic_boy_fav_light);
                    }
                    holder.imgFav.setTag("Light=" + strTagID);
                    arrayName.get(position).setIsFavourite(0);
                    nameDb.updateData(0,Integer.parseInt((String) holder.tvID.getText()));

                }

                // The row is dropped in both directions, so any tap on the icon removes the row
                // from this list. The full refresh then rebinds all rows, which gives every
                // remaining listener its new position.
                arrayName.remove(position);
                notifyDataSetChanged();


            }
        });// imgFav.onClick

        // Tapping anywhere on the row builds and shows a detail dialog for that row's ID.
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The popup is inflated with no parent, so the dialog window decides its sizing.
                // The width is then set explicitly.
                final ViewGroup popUpView = (ViewGroup) inflater.inflate(R.layout.activty_pop_up, null);

                // The translucent, no-title theme lets the inflated layout, with its own border
                // drawable, act as the visible frame.
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

                // requestWindowFeature is called before any content view is set, which the Android
                // platform requires for window features to apply.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                // Window layout widths are in pixels, so this dialog is 600 px wide whatever the
                // screen density. The height follows the content.
                lp.width = 600;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);


                // A tap outside the dialog dismisses it without changing the favourite state.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(popUpView);

                final LinearLayout llReligion = popUpView.findViewById(R.id.ll_child_religion);
                final LinearLayout llZodiac = popUpView.findViewById(R.id.ll_child_zodiac);
                final LinearLayout llNakshatra = popUpView.findViewById(R.id.ll_child_nakshatra);
                final LinearLayout llName = popUpView.findViewById(R.id.ll_child_name);
                LinearLayout llChildInSet = popUpView.findViewById(R.id.li_child_set_color);

                // The details come from the database row for this ID rather than from the list
                // entry, so the popup shows stored values. A non-numeric ID text throws here
                // before the dialog is shown.
                Bean_Name beanName = nameDb.selectByID(Integer.parseInt(holder.tvID.getText().toString()));

                final ImageView imgFavPopUp = popUpView.findViewById(R.id.iv_child_img_fav_popup);
                TextView tvChildName = popUpView.findViewById(R.id.tv_child_name);
                TextView tvChildNameMeaning = popUpView.findViewById(R.id.tv_child_meaning);
                TextView tvChildGender = popUpView.findViewById(R.id.tv_child_gender);
                TextView tvChildReligion = popUpView.findViewById(R.id.tv_child_religion);
                TextView tvChildZodiac = popUpView.findViewById(R.id.tv_child_zodiac);
                TextView tvChildNakshatra = popUpView.findViewById(R.id.tv_child_nakshtra);
                TextView tvChildNumerology = popUpView.findViewById(R.id.tv_child_numerology);
                TextView tvChildSyllables = popUpView.findViewById(R.id.tv_child_syllables);

                TextView tvPopUpNameMeaning = popUpView.findViewById(R.id.tv_pop_up_meaning);
                TextView tvPopUpGender = popUpView.findViewById(R.id.tv_pop_up_gender);
                TextView tvPopUpReligion = popUpView.findViewById(R.id.tv_pop_up_religion);
                TextView tvPopUpZodiac = popUpView.findViewById(R.id.tv_pop_up_zodiac);
                TextView tvPopUpNakshatra = popUpView.findViewById(R.id.tv_pop_up_nakshatra);
                TextView tvPopUpNumerology = popUpView.findViewById(R.id.tv_pop_up_numerology);
                TextView tvPopUpSyllables = popUpView.findViewById(R.id.tv_pop_up_syallables);


                // The popup icon follows the stored favourite flag. The row icon's tag is
                // rewritten to match it, so the popup handler below starts from the database state
                // even if the tag had drifted. The row icon's image itself is not changed.
                if(beanName.getIsFavourite() == 1)
                {
                    if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl"))
                    {
                        imgFavPopUp.setImageResource(R.mipmap.ic_girl_fav_dark);
                        holder.imgFav.setTag("Dark="+holder.tvID.getText());
                    }
                    else
                    {
                        imgFavPopUp.setImageResource(R.mipmap.ic_boy_fav_dark);
                        holder.imgFav.setTag("Dark="+holder.tvID.getText());
                    }

                }
                else if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
                    imgFavPopUp.setImageResource(R.mipmap.ic_girl_fav_light);
                    holder.imgFav.setTag("Light="+holder.tvID.getText());
                }
                else {
                    imgFavPopUp.setImageResource(R.mipmap.ic_boy_fav_light);
                    holder.imgFav.setTag("Light="+holder.tvID.getText());
                }

                imgFavPopUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This handler reads the row icon's tag, not the popup icon's, so the
                        // popup and row toggles act on the same stored state.
                        String strTagPopUP[] = holder.imgFav.getTag().toString().split("=");
                        String strTagValuePopUP = strTagPopUP[0];
                        String strTagIDPopUP = strTagPopUP[1];

                        // The toggle logic mirrors the row handler, but it changes the popup image
                        // while updating the row icon's tag. The row image is then redrawn by the
                        // refresh.
                        if (strTagValuePopUP.equalsIgnoreCase("Light"))
                        {
                            if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
                                imgFavPopUp.setImageResource(R.mipmap.ic_girl_fav_dark);
                            }
                            else
                            {
                                imgFavPopUp.setImageResource(R.mipmap.ic_boy_fav_dark);
                            }
                            holder.imgFav.setTag("Dark=" + strTagIDPopUP);
                            // Uses the position captured when the row was bound, the same one the
                            // removal below uses.
                            arrayName.get(position).setIsFavourite(1);
                            nameDb.updateData(1,Integer.parseInt((String) holder.tvID.getText()));
                        }
                        else
                        {
                            if(holder.tvGender.getText().toString().equalsIgnoreCase("Girl")) {
                                imgFavPopUp.setImageResource(R.mipmap.ic_girl_fav_light);
                            }
                            else {
                                imgFavPopUp.setImageResource(R.mipmap.ic_boy_fav_light);
                            }
                            holder.imgFav.setTag("Light=" + strTagIDPopUP);
                            arrayName.get(position).setIsFavourite(0);
                            nameDb.updateData(0,Integer.parseInt((String) holder.tvID.getText()));

                        }

                        // This removes the row behind the popup and closes the popup with it, so no
                        // second tap can act on whatever row now sits at this position.
                        arrayName.remove(position);
                        notifyDataSetChanged();
                        dialog.dismiss();


                    }
                });


                // Gender from the database bean picks the whole popup palette. A null gender would
                // throw NullPointerException on this call.
                if (beanName.getGender().equalsIgnoreCase("Girl"))
                {
                    llChildInSet.setBackgroundResource(R.color.Girl_One);
                    popUpView.setBackgroundResource(R.drawable.pop_up_girl_border);
                        llName.setBackgroundResource(R.color.GirlDarkBack);
                    tvChildName.setText("Detail of '" + beanName.getName()+"'");
                    tvChildName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvChildNameMeaning.setText("" + beanName.getNameMeaning());
                    tvPopUpNameMeaning.setTextColor(Color.parseColor("#EC407A"));
                    tvChildNameMeaning.setTextColor(Color.parseColor("#F06292"));
                    tvChildGender.setText("" + beanName.getGender());
                    tvPopUpGender.setTextColor(Color.parseColor("#EC407A"));
                    tvChildGender.setTextColor(Color.parseColor("#F06292"));
                    // The text "--", in any letter case, marks a name with no zodiac, and the
                    // zodiac line is hidden. Otherwise the ID is parsed as an integer and looked
                    // up, and non-numeric text throws NumberFormatException.
                    if(beanName.getZodiacID().equalsIgnoreCase("--"))
                    {
                        llZodiac.setVisibility(View.GONE);
                    }
                    else if(beanName.getZodiacID() != "--")
                    {
                        llZodiac.setVisibility(View.VISIBLE);
                        tvChildZodiac.setText(zodiacDb.selectByZodiacID(Integer.parseInt(beanName.getZodiacID())));
                        tvPopUpZodiac.setTextColor(Color.parseColor("#EC407A"));
                        tvChildZodiac.setTextColor(Color.parseColor("#F06292"));
                    }
                    // Religion follows the same "--" rule as zodiac: hide the line, or parse the
                    // ID and look up the name.
                    if(beanName.getReligionID().equalsIgnoreCase("--"))
                    {
                        llReligion.setVisibility(View.GONE);
                    }
                    else if(beanName.getReligionID() != "--")
                    {
                        llReligion.setVisibility(View.VISIBLE);
                        tvChildReligion.setText(religionDb.selectByReligionID(Integer.parseInt(beanName.getReligionID())));
                        tvPopUpReligion.setTextColor(Color.parseColor("#EC407A"));
                        tvChildReligion.setTextColor(Color.parseColor("#F06292"));
                    }
                    // Nakshatra also uses "--" to mean absent, but its ID is passed to the lookup
                    // as a string with no integer parsing.
                    if(beanName.getNakshtraID().equalsIgnoreCase("--"))
                    {
                        llNakshatra.setVisibility(View.GONE);
                    }
                    else if(beanName.getNakshtraID() != "--")
                    {
                        llNakshatra.setVisibility(View.VISIBLE);
                        tvChildNakshatra.setText(nakshatraDb.selectByNakshatraID(beanName.getNakshtraID()));
                        tvPopUpNakshatra.setTextColor(Color.parseColor("#EC407A"));
                        tvChildNakshatra.setTextColor(Color.parseColor("#F06292"));
                    }
                    // Numerology and syllables have no absent marker and are always shown.
                    // Concatenation renders a null value as "null".
                    tvChildNumerology.setText("" + beanName.getNumerology());
                    tvPopUpNumerology.setTextColor(Color.parseColor("#EC407A"));
                    tvChildNumerology.setTextColor(Color.parseColor("#F06292"));
                    tvChildSyllables.setText(""+beanName.getSyllables());
                    tvPopUpSyllables.setTextColor(Color.parseColor("#EC407A"));
                    tvChildSyllables.setTextColor(Color.parseColor("#F06292"));


                }
                else
                {
                    // The boy palette repeats the girl branch field by field with blue tones. Any
                    // field added to one branch needs the same change in the other.
                    llChildInSet.setBackgroundResource(R.color.Boy_One);
                    popUpView.setBackgroundResource(R.drawable.pop_up_boy_border);
                    llName.setBackgroundResource(R.color.BoyDarkBack);
                    tvChildName.setText("" + beanName.getName());
                    tvChildName.setText("Detail of '" + beanName.getName()+"'");
                    tvChildName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvChildNameMeaning.setText("" + beanName.getNameMeaning());
                    tvPopUpNameMeaning.setTextColor(Color.parseColor("#5C6BC0"));
                    tvChildNameMeaning.setTextColor(Color.parseColor("#7986CB"));
                    tvChildGender.setText("" + beanName.getGender());
                    tvPopUpGender.setTextColor(Color.parseColor("#5C6BC0"));
                    tvChildGender.setTextColor(Color.parseColor("#7986CB"));
                    // Same "--" hiding and integer lookup as in the girl branch, for zodiac.
                    if(beanName.getZodiacID().equalsIgnoreCase("--"))
                    {
                        llZodiac.setVisibility(View.GONE);
                    }
                    else if(beanName.getZodiacID() != "--")
                    {
                        llZodiac.setVisibility(View.VISIBLE);
                        tvChildZodiac.setText(zodiacDb.selectByZodiacID(Integer.parseInt(beanName.getZodiacID())));
                        tvPopUpZodiac.setTextColor(Color.parseColor("#5C6BC0"));
                        tvChildZodiac.setTextColor(Color.parseColor("#7986CB"));
                    }
                    // Same religion handling as in the girl branch: "--" hides the line, and any
                    // other value must parse as an integer.
                    if(beanName.getReligionID().equalsIgnoreCase("--"))
                    {
                        llReligion.setVisibility(View.GONE);
                    }
                    else if(beanName.getReligionID() != "--")
                    {
                        llReligion.setVisibility(View.VISIBLE);
                        tvChildReligion.setText(religionDb.selectByReligionID(Integer.parseInt(beanName.getReligionID())));
                        tvPopUpReligion.setTextColor(Color.parseColor("#5C6BC0"));
                        tvChildReligion.setTextColor(Color.parseColor("#7986CB"));
                    }
                    // Same nakshatra handling as in the girl branch: the string ID is passed to
                    // the lookup unparsed.
                    if(beanName.getNakshtraID().equalsIgnoreCase("--"))
                    {
                        llNakshatra.setVisibility(View.GONE);
                    }
                    else if(beanName.getNakshtraID() != "--")
                    {
                        llNakshatra.setVisibility(View.VISIBLE);
                        tvChildNakshatra.setText(nakshatraDb.selectByNakshatraID(beanName.getNakshtraID()));
                        tvPopUpNakshatra.setTextColor(Color.parseColor("#5C6BC0"));
                        tvChildNakshatra.setTextColor(Color.parseColor("#7986CB"));
                    }
                    tvChildNumerology.setText("" + beanName.getNumerology());
                    tvPopUpNumerology.setTextColor(Color.parseColor("#5C6BC0"));
                    tvChildNumerology.setTextColor(Color.parseColor("#7986CB"));
                    tvChildSyllables.setText(""+beanName.getSyllables());
                    tvPopUpSyllables.setTextColor(Color.parseColor("#5C6BC0"));
                    tvChildSyllables.setTextColor(Color.parseColor("#7986CB"));
                }

                // Sets the same already-populated view as content again, so the dialog holds the
                // final styled layout before it is shown.
                dialog.setContentView(popUpView);

                // The title colour follows the same gender test as the palette above.
                if (beanName.getGender().equalsIgnoreCase("Girl"))
                {
                    dialog.getWindow().setTitleColor(Color.parseColor("#E91E63"));
                } else
                {
                    dialog.getWindow().setTitleColor(Color.parseColor("#3F51B5"));
                }
                dialog.setTitle("Detail of '" + beanName.getName()+"'");

                // Shown only after all views, listeners and window attributes are configured. The
                // dialog references the holder, so later taps inside it act on that row.
                dialog.show();

            }
        });

    }

    /**
     * The row is inflated with attachToRoot false, because RecyclerView attaches holder views
     * itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_parent,parent,false);

        return new ViewHolder(view);
    }
    /**
     * Looks up each row's child views once at inflation, so binds reuse the stored references
     * instead of searching the layout again. As a non-static inner class it can reach the
     * adapter's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvName,tvNameMeaning;

        TextView tvID,tvGender;
        ImageView imgFav;

        private LinearLayout llName;

        public ViewHolder(View itemView)
        {
            super(itemView);

            // llName is the row's clickable container that opens the detail dialog. The IDs must
            // exist in layout_parent, or these fields stay null and binding fails.
            llName=itemView.findViewById(R.id.ll_parent);
            tvName =itemView.findViewById(R.id.lst_all_tv_name);
            tvGender=itemView.findViewById(R.id.lst_all_tv_gender);
            tvID=itemView.findViewById(R.id.lst_all_tv_id);
            tvNameMeaning =itemView.findViewById(R.id.lst_all_tv_name_meaning);
            imgFav=itemView.findViewById(R.id.list_all_img_fav);

        }
    }
}
