/*
 * Builds a list of saved favorite records from a JSON array and shows each one as a card row. The
 * constructor keeps only objects whose positive "id" has a type code stored in preferences under
 * that id written as text. It turns each kept object into the model for its code: 10, 11, 12, 20
 * or 30. onCreateViewHolder inflates one row and caches its text views in the holder.
 * onBindViewHolder reads the same preference again to pick labels, fields, a title string and a
 * badge, and attaches a click handler that passes the model and its type code to the listener.
 */
package libr;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FavoritesAdapter extends BaseListAdapter {
    /**
     * Used at bind time to resolve string, colour and resource lookups.
     */
    public final HostActivity context;
    public final ItemClickListener clickListener;
    /**
     * One model per accepted JSON entry, in input order; its size is the row count, and row
     * positions index into it.
     */
    public final ArrayList items;
    /**
     * Maps each favorite id, stored as a string key, to its type code; both the constructor and
     * onBindViewHolder read it.
     */
    public final PreferenceStore prefs;

    public FavoritesAdapter(HostActivity context, JSONArray jsonArrayFavorites, ItemClickListener clickListener) {
        Checks.parameterNotNull(context, "ctx");
        Checks.parameterNotNull(jsonArrayFavorites, "jsonArrayFavorites");
        this.context = context;
        this.clickListener = clickListener;
        this.items = new ArrayList();
        this.prefs = new PreferenceStore(context, 12);
        // An empty array leaves items empty, so the adapter shows no rows.
        if (jsonArrayFavorites.length() > 0) {
            int length = jsonArrayFavorites.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects come back null and are skipped; a missing "id"
                // gives 0 from optLong, which the next check rejects.
                JSONObject jSONObjectOptJSONObject = jsonArrayFavorites.optJSONObject(i);
                if (jSONObjectOptJSONObject != null) {
                    long jOptLong = jSONObjectOptJSONObject.optLong("id");
                    if (jOptLong > 0) {
                        // The stored favorite type decides which model parses the entry.
                        int id = ((SharedPreferences) this.prefs.preferences).getInt("" + jOptLong, -1);
                        // -1 is the default when no type is stored for this id, so such favorites
                        // are dropped; a code other than the five cases below leaves model null,
                        // and that entry is dropped too.
                        if (id > 0) {
                            Object model =
                                    null;
                            switch (id) {
                                case 10:
                                    PenalCase blob = new PenalCase(jSONObjectOptJSONObject);
                                    // The same "listJugements" array feeds both judgement parsers.
                                    blob.parseParties(jSONObjectOptJSONObject.optJSONArray("parties"));
                                    blob.parseJudgements(jSONObjectOptJSONObject.optJSONArray("listJugements"));
                                    blob.parseJudgementDetails(jSONObjectOptJSONObject.optJSONArray("listJugements"));
                                    model = blob;
                                    break;
                                case 11:
                                    model = new Complaint(jSONObjectOptJSONObject);
                                    break;
                                case 12:
                                    ProcesVerbal blob4 = new ProcesVerbal(jSONObjectOptJSONObject);
                                    blob4.parseDiligences(jSONObjectOptJSONObject.optJSONArray("listDiligences"));
                                    model = blob4;
                                    break;
                                case 20:
                                    // Each list key feeds one parser; an absent key makes
                                    // optJSONArray return null, which is passed on as is.
                                    CaseFile blob3 = new CaseFile(jSONObjectOptJSONObject);
                                    blob3.parseDecisions(jSONObjectOptJSONObject.optJSONArray("listDecisions"));
                                    blob3.parseHearings(jSONObjectOptJSONObject.optJSONArray("listParties"));
                                    blob3.parseRelatedCases(jSONObjectOptJSONObject.optJSONArray("listDossiers"));
                                    blob3.parseMissions(jSONObjectOptJSONObject.optJSONArray("listExpert"));
                                    blob3.parseDeposits(jSONObjectOptJSONObject.optJSONArray("listDep"));
                                    model = blob3;
                                    break;
                                case 30:
                                    CarteDossierNotifExecCivilModel blob2 = new CarteDossierNotifExecCivilModel(jSONObjectOptJSONObject);
                                    blob2.parseDecisions(jSONObjectOptJSONObject.optJSONArray("listDecisions"));
                                    JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("listeParties");
                                    // Parties are parsed here rather than by a model method; the
                                    // list is created only for a non-empty array, so otherwise
                                    // parties keeps whatever value the model constructor gave it.
                                    if (jSONArrayOptJSONArray != null && jSONArrayOptJSONArray.length() > 0) {
                                        blob2.parties = new ArrayList();
                                        int length2 = jSONArrayOptJSONArray.length();
                                        for (int i2 = 0; i2 < length2; i2++) {
                                            JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray.optJSONObject(i2);
                                            // Entries that are not objects are skipped, so the
                                            // list can be shorter than the array.
                                            if (jSONObjectOptJSONObject2 != null) {
                                                PartyItem itemParse = new PartyItem(jSONObjectOptJSONObject2);
                                                ArrayList arrayList = blob2.parties;
                                                Checks.notNull(arrayList);
                                                arrayList.add(itemParse);
                                            }
                                        }
                                    }
                                    model =
                                            blob2;
                                    break;
                            }
                            if (model != null) {
                                this.items.add(model);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.item_dossier_favoris, viewGroup, false);
        Checks.valueNotNull(view, "inflate(...)");
        // Holder fields do not follow the view ids: noteText takes juridiction, dateText
        // numero_dossier, referenceText date_enregistrement and valueText type_request;
        // onBindViewHolder writes through this mapping.
        TransactionViewHolder viewHolder = new TransactionViewHolder(view);
        View viewFindViewById = view.findViewById(R.id.juridiction);
        Checks.valueNotNull(viewFindViewById, "findViewById(...)");
        viewHolder.noteText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.numero_dossier);
        Checks.valueNotNull(viewFindViewById2, "findViewById(...)");
        viewHolder.dateText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.date_enregistrement);
        Checks.valueNotNull(viewFindViewById3, "findViewById(...)");
        viewHolder.referenceText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.type_request);
        Checks.valueNotNull(viewFindViewById4, "findViewById(...)");
        viewHolder.valueText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.txt_favorite_type);
        Checks.valueNotNull(viewFindViewById5, "findViewById(...)");
        // titleText holds the favorite-type badge that onBindViewHolder fills with a title string
        // and a drawable.
        viewHolder.titleText = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.lbljuridiction);
        Checks.valueNotNull(viewFindViewById6, "findViewById(...)");
        TextView textView9 = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.lblnum_dossier);
        Checks.valueNotNull(viewFindViewById7, "findViewById(...)");
        viewHolder.subtitleText = (TextView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.lbldate_enregistrement);
        Checks.valueNotNull(viewFindViewById8, "findViewById(...)");
        viewHolder.amountText = (TextView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.lbltype_request);
        Checks.valueNotNull(viewFindViewById9, "findViewById(...)");
        viewHolder.statusText = (TextView) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.dateSauvegarde);
        Checks.valueNotNull(viewFindViewById10, "findViewById(...)");
        viewHolder.savedDateText = (TextView) viewFindViewById10;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int id;
        // The cast holds because onCreateViewHolder creates every holder as a
        // TransactionViewHolder.
        TransactionViewHolder item = (TransactionViewHolder) holder;
        Object obj2 = this.items.get(position);
        Checks.valueNotNull(obj2, "get(...)");
        // Every model the constructor stores extends BaseModel; its id keys the type lookup and
        // its title goes into savedDateText for every row, even rows with no type.
        BaseModel obj3 = (BaseModel) obj2;
        long index = obj3.id;
        String str2 = obj3.title;
        TextView textView = item.savedDateText;
        textView.setText(str2);
        // A non-positive id skips the preference read and counts as having no type, so only the
        // title is set.
        if (index > 0) {
            id = ((SharedPreferences) this.prefs.preferences).getInt("" + index, -1);
        } else {
            id = -1;
        }
        if (id > 0) {
            TextView textView2 = item.valueText;
            TextView textView3 = item.referenceText;
            TextView textView4 = item.noteText;
            TextView textView5 = item.statusText;
            TextView textView6 = item.amountText;
            TextView textView7 = item.subtitleText;
            TextView textView8 = item.dateText;
            Context ctx = this.context;
            int titleRes;
            int badgeRes;
            // Codes 20 and 30 are tested first and the rest in the switch. Each branch casts to
            // the model class the constructor built for that code. The cast holds only while the
            // stored type for this id is unchanged; otherwise it throws ClassCastException.
            if (id != 20) {
                if (id != 30) {
                    switch (id) {
                        case 10: {
                            // The labels for codes 10, 12, 20 and 30 are fixed literals; only code
                            // 11 takes them from string resources.
                            textView7.setText("رقم الملف ");
                            textView6.setText("تاريخ التسجيل ");
                            textView5.setText("نوع الملف ");
                            PenalCase penalCase = (PenalCase) obj3;
                            String courtName = penalCase.nomJuridiction;
                            // A null court name stops the bind with an exception instead of
                            // showing an empty field: uninitializedProperty is called, and throw
                            // null raises a NullPointerException if that call returns.
                            if (courtName == null) {
                                Checks.uninitializedProperty("nomJuridiction");
                                throw null;
                            }
                            textView4.setText(courtName);
                            textView8.setText(penalCase.getNumber());
                            textView3.setText(penalCase.getRegistrationDate());
                            textView2.setText(penalCase.getType());
                            titleRes = R.string.dossier_penal;
                            badgeRes = R.drawable.badges_favoris_dossier_penal;
                            break;
                        }
                        case 11: {
                            textView7.setText(ctx.getString(R.string.num_plainte));
                            textView6.setText(ctx.getString(R.string.date_enregistrement_plainte));
                            textView5.setText(ctx.getString(R.string.type_plainte));
                            Complaint complaint = (Complaint) obj3;
                            String courtName = complaint.nomJuridiction;
                            // Same null rule as for code 10.
                            if (courtName == null) {
                                Checks.uninitializedProperty("nomJuridiction");
                                throw null;
                            }
                            textView4.setText(courtName);
                            textView8.setText(complaint.getNumber());
                            textView3.setText(complaint.getRegistrationDate());
                            textView2.setText(complaint.getType());
                            titleRes = R.string.plainte;
                            badgeRes = R.drawable.badges_favoris_plainte;
                            break;
                        }
                        case 12: {
                            textView7.setText("رقم المحضر ");
                            textView6.setText("تاريخ المحضر ");
                            textView5.setText("نوع المحضر ");
                            ProcesVerbal procesVerbal = (ProcesVerbal) obj3;
                            // Fields are set directly here, so a null court name or date just
                            // shows as empty text.
                            textView4.setText(procesVerbal.nomJuridiction);
                            textView8.setText(procesVerbal.getNumber());
                            textView3.setText(procesVerbal.registrationDate);
                            textView2.setText(procesVerbal.nature);
                            titleRes = R.string.proces_verbal;
                            badgeRes = R.drawable.badges_favoris_pv;
                            break;
                        }
                        default:
                            // -1 marks an unknown code, so the check below skips the click
                            // handler, title and badge for it.
                            titleRes = -1;
                            badgeRes = -1;
                            break;
                    }
                } else {
                    textView7.setText("رقم الملف ");
                    textView6.setText("تاريخ التسجيل ");
                    textView5.setText("نوع الملف ");
                    CarteDossierNotifExecCivilModel obj5 = (CarteDossierNotifExecCivilModel) obj3;
                    textView4.setText(obj5.courtName);
                    textView8.setText(obj5.number);
                    textView3.setText(obj5.registrationDate);
                    textView2.setText(obj5.type);
                    titleRes = R.string.dossier_notif_exec;
                    badgeRes = R.drawable.badges_favoris_notification;
                }
            } else {
                textView7.setText("رقم الملف ");
                textView6.setText("تاريخ التسجيل ");
                textView5.setText("نوع الملف ");
                CaseFile obj6 = (CaseFile) obj3;
                // The flag picks which instance number is shown: the first-instance number when
                // true, the second-instance number otherwise.
                if (obj6.isCourtTypeSearch) {
                    textView8.setText(obj6.firstInstanceNumber);
                } else {
                    textView8.setText(obj6.secondInstanceNumber);
                }
                textView4.setText(obj6.courtName);
                textView3.setText(obj6.registrationDate);
                textView2.setText(obj6.requestType);
                // Writes the title into savedDateText a second time, this time read through
                // CaseFile.
                textView.setText(obj6.title);
                titleRes = R.string.dossier_civilComAdm;
                badgeRes = R.drawable.badges_favoris_dossier_civil;
            }
            // Each bind attaches a new handler, which replaces any earlier click listener on this
            // row view.
            if (titleRes != -1 && badgeRes != -1) {
                FavoriteClickHandler clickHandler = new FavoriteClickHandler(this.clickListener, obj3, id);
                item.itemView.setOnClickListener(clickHandler);
                TextView textView10 = item.titleText;
                textView10.setText(titleRes);
                Resources resources = ctx.getResources();
                ThreadLocal tempValues = ResourceValues.tempValues;
                Drawable drawable = DrawableLoader.getDrawable(resources, badgeRes, null);
                // For code 30 both colours are black. setBackground below then replaces the colour
                // background with the badge, so only the black text colour remains visible.
                if (id == 30) {
                    textView10.setTextColor(ColorLoader.getColor(ctx.getResources(), R.color.black, null));
                    textView10.setBackgroundColor(ColorLoader.getColor(ctx.getResources(), R.color.black, null));
                }
                textView10.setBackground(drawable);
            }
        }
    }
}
