/*
 * Binds a list of company records to list rows. onCreateViewHolder inflates a row layout and keeps
 * its label and value text views in a holder. onBindViewHolder fills those views from the record
 * at the given position. Text fields pass through trimOrNull, and the ICE number falls back to " -
 * " when it is blank or reads null. The rightToLeft flag picks both the row direction and which
 * label set is shown. The flag is read on each bind, so it must be set before rows are bound and
 * only affects rows bound afterwards.
 */
package libr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.ArrayList;

public final class CompanyRecordAdapter extends BaseListAdapter {

    /**
     * The list is held by reference, not copied, so later changes to the caller's list show up in
     * getItemCount and in binding.
     */
    public final ArrayList<CompanyInfo> items;

    public CompanyRecordAdapter(ArrayList<CompanyInfo> arrayList) {
        // Rejects a null list at construction rather than failing later in getItemCount.
        Intrinsics.checkNotNullParameter(arrayList, "listesPersonneMoral");
        this.items = arrayList;
    }

    // When set, the item is shown left to right with the French labels.
    public boolean rightToLeft;

    // Strips characters up to ' ' from both ends; null stays null.
    private static String trimOrNull(String value) {
        if (value == null) {
            return null;
        }
        int start = 0;
        int end = value.length() - 1;
        boolean startFound = false;
        // Example: for "  ab " start moves from 0 to 2, then end moves from 4 to 3, leaving "ab".
        // For an all-space string start runs past end and the span is empty.
        while (start <= end) {
            // A character counts as space when its code is 32 or lower, so tabs, newlines and
            // other control characters are stripped too. The test reads the start pointer until a
            // non-space is found, then the end pointer.
            boolean isSpace = Intrinsics.compare(value.charAt(startFound ? end : start), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isSpace) {
                    break;
                }
                end--;
            }
        }
        // The kept span runs from start to end inclusive.
        return DialogFactory.subSequenceToString(end, 1, value, start);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int nPos) {
        ViewHolder2 vh = (ViewHolder2) baseViewHolder;
        vh.activityValue.setText(trimOrNull(items.get(nPos).activity));
        vh.activityStartDateValue.setText(trimOrNull(items.get(nPos).activityStartDate));
        // Capital is converted with String.valueOf and is not trimmed like the other fields.
        vh.capitalValue.setText(String.valueOf(items.get(nPos).capital));
        vh.legalFormValue.setText(trimOrNull(items.get(nPos).legalForm));
        vh.nameValue.setText(trimOrNull(items.get(nPos).denomination));
        vh.rcNumberValue.setText(trimOrNull(items.get(nPos).rcNumber));

        // Shows " - " when the ICE number is null, blank after trimming, or the text null in any
        // letter case. For example, " NULL " trims to NULL and shows " - ". Any other value is
        // shown as stored, without trimming.
        if (items.get(nPos).iceNumber == null) vh.iceNumberValue.setText(" - ");
        else if (!StringsKt.equals(StringsKt.trim(items.get(nPos).iceNumber).toString(), "null", true)
            && !StringsKt.equals(items.get(nPos).iceNumber, "", false)
            && !Intrinsics.areEqual(StringsKt.trim(items.get(nPos).iceNumber).toString(), "")

        ) vh.iceNumberValue.setText(items.get(nPos).iceNumber);
        else vh.iceNumberValue.setText(" - ");

        String rcStatus = trimOrNull(items.get(nPos).rcStatus);
        vh.rcStatusValue.setText(rcStatus);

        // Both branches set the direction and the same eight labels, so a holder bound under one
        // setting is fully overwritten under the other.
        if (rightToLeft) {
            vh.container.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            vh.container.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            vh.activityLabel.setText(R.string.activitercFR);
            vh.activityStartDateLabel.setText(R.string.datedebut_activiteFR);
            vh.capitalLabel.setText(R.string.capitalFR);
            vh.legalFormLabel.setText(R.string.formeFR);
            vh.nameLabel.setText(R.string.denomrcFR);
            vh.rcNumberLabel.setText(R.string.registre_commerceFR);
            vh.rcStatusLabel.setText(R.string.etatRcFr);
            vh.iceLabel.setText(R.string.iceFr);
        } else {
            vh.container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            vh.container.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
            vh.activityLabel.setText(R.string.activiterc);
            vh.activityStartDateLabel.setText(R.string.datedebut_activite);
            vh.capitalLabel.setText(R.string.capital);
            vh.legalFormLabel.setText(R.string.forme);
            vh.nameLabel.setText(R.string.denomrc);
            vh.rcNumberLabel.setText(R.string.registre_commerce);
            vh.rcStatusLabel.setText(R.string.etatRc);
            vh.iceLabel.setText(R.string.ice);
        }
    }

    @Override
    public final int getItemViewType(int nPos) {
        // Each position reports its own view type, equal to the position, so onCreateViewHolder
        // receives the position as nViewType, which it does not use.
        return nPos;
    }

    @Override
    public final long getItemId(int nPos) {
        // Ids follow the position, not the record, so a record gets a new id after an insert or
        // removal before it.
        return nPos;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int nViewType) {
        // Inflates the row layout for the given parent.
        View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.result_extrait_rc_pm_items, viewGroup, false);
        ViewHolder2 holder = new ViewHolder2(view);

        View myView = view.findViewById(R.id.Activite);
        // Every lookup is checked, so a layout missing any of these ids fails here with an
        // exception instead of on the first bind.
        Intrinsics.checkNotNullExpressionValue(myView, "findViewById(...)");
        holder.activityValue = (TextView) myView;
        View myView2 = view.findViewById(R.id.DateDebActivite);
        Intrinsics.checkNotNullExpressionValue(myView2, "findViewById(...)");
        holder.activityStartDateValue = (TextView) myView2;
        View myView3 = view.findViewById(R.id.capital);
        Intrinsics.checkNotNullExpressionValue(myView3, "findViewById(...)");
        holder.capitalValue = (TextView) myView3;
        View myView4 = view.findViewById(R.id.forme);
        Intrinsics.checkNotNullExpressionValue(myView4, "findViewById(...)");
        holder.legalFormValue = (TextView) myView4;
        View myView5 = view.findViewById(R.id.denomination);
        Intrinsics.checkNotNullExpressionValue(myView5, "findViewById(...)");
        holder.nameValue = (TextView) myView5;
        View myView6 = view.findViewById(R.id.num_rc);
        Intrinsics.checkNotNullExpressionValue(myView6, "findViewById(...)");
        holder.rcNumberValue = (TextView) myView6;
        View myView7 = view.findViewById(R.id.tvActivite);
        Intrinsics.checkNotNullExpressionValue(myView7, "findViewById(...)");
        holder.activityLabel = (TextView) myView7;
        View myView8 = view.findViewById(R.id.tvDateDebActivite);
        Intrinsics.checkNotNullExpressionValue(myView8, "findViewById(...)");
        holder.activityStartDateLabel = (TextView) myView8;
        View myView9 = view.findViewById(R.id.tvCapital);
        Intrinsics.checkNotNullExpressionValue(myView9, "findViewById(...)");
        holder.capitalLabel = (TextView) myView9;
        View myView10 = view.findViewById(R.id.tvForme);
        Intrinsics.checkNotNullExpressionValue(myView10, "findViewById(...)");
        holder.legalFormLabel = (TextView) myView10;
        View myView11 = view.findViewById(R.id.tvDenomination);
        Intrinsics.checkNotNullExpressionValue(myView11, "findViewById(...)");
        holder.nameLabel = (TextView) myView11;
        View myView12 = view.findViewById(R.id.num_ice);
        Intrinsics.checkNotNullExpressionValue(myView12, "findViewById(...)");
        holder.iceNumberValue = (TextView) myView12;
        View myView13 = view.findViewById(R.id.etatRc);
        Intrinsics.checkNotNullExpressionValue(myView13, "findViewById(...)");
        holder.rcStatusValue = (TextView) myView13;
        View myView14 = view.findViewById(R.id.tvIce);
        Intrinsics.checkNotNullExpressionValue(myView14, "findViewById(...)");
        holder.iceLabel = (TextView) myView14;
        View myView15 = view.findViewById(R.id.tvEtatRc);
        Intrinsics.checkNotNullExpressionValue(myView15, "findViewById(...)");
        holder.rcStatusLabel = (TextView) myView15;
        View myView16 = view.findViewById(R.id.tvNum_rc);
        Intrinsics.checkNotNullExpressionValue(myView16, "findViewById(...)");
        holder.rcNumberLabel = (TextView) myView16;
        View myView17 = view.findViewById(R.id.personne_morale);
        Intrinsics.checkNotNullExpressionValue(myView17, "findViewById(...)");
        // The root container is kept so that binding can switch its layout and text direction.
        holder.container = (LinearLayout) myView17;

        return holder;
    }
}
