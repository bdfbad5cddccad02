/*
 * Turns a JSON array from a lookup response into reference lists on the fragment and wires those
 * lists into its dropdown fields. The kind fixed at construction picks one of three branches:
 * countries, provinces with nested communes, or family situations. Each branch ignores a null or
 * empty array. Otherwise it rebuilds the matching list on the fragment, wraps it in an adapter
 * built from the fragment's activity, attaches that adapter to the fields, and then shows the
 * current or default selection. The fragment's views and activity must already be set when accept
 * runs, or a guard stops it with an exception.
 */
package libr;

import android.widget.AutoCompleteTextView;

import com.landetix.service.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResultHandler implements ObjectCallback {
    /**
     * Chooses the branch in accept: 0 loads countries, 1 loads provinces, and any other value
     * loads family situations.
     */
    public final int kind;
    /**
     * The fragment whose lists, adapters, selections and views every branch reads and writes.
     */
    public final NationaliteStep2Fragment fragment;

    public JsonResultHandler(NationaliteStep2Fragment nationaliteStep2Fragment, int i) {
        this.kind = i;
        this.fragment = nationaliteStep2Fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The default label comes first, but Java matches cases by value, so kinds 0 and 1 still
        // reach their own branches below.
        switch (this.kind) {
            default:
                // Family situations: fills the situation dropdown and shows the current selection
                NationaliteStep2Fragment this$0 = this.fragment;
                JSONArray jSONArray = (JSONArray) obj;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                // A null or empty array returns before anything changes, so the previous list,
                // adapter and shown text all stay as they were.
                if (jSONArray == null || jSONArray.length() <= 0) {
                    return;
                }
                // The list is replaced rather than appended to, so a repeated response does not
                // duplicate entries.
                this$0.listSituations = new ArrayList();
                int length = jSONArray.length();
                int i2 = 0;
                String str2 = null;
                // The if side adds one entry per index; once i2 reaches length, the else side runs
                // once to bind the list and then returns.
                while (true) {
                    if (i2 < length) {
                        // optJSONObject gives null for an entry that is not an object, and that
                        // entry is skipped; for example, [obj, "x", obj] yields two situations.
                        JSONObject optJSONObject = jSONArray.optJSONObject(i2);
                        if (optJSONObject != null) {
                            Commune commune = new Commune(optJSONObject);
                            ArrayList<Commune> arrayList = this$0.listSituations;
                            if (arrayList == null) {
                                // Each guard like this one stops the handler with an exception
                                // when a field is still unset; the throw null makes sure the
                                // branch cannot continue even if the helper returns.
                                NullChecks.throwUninitializedPropertyAccessException("listeSituation");
                                throw null;
                            }
                            arrayList.add(commune);
                        }
                        i2++;
                    } else {
                        // This branch builds its adapter from the hostActivity field, while the
                        // other two branches use the activity field.
                        HostActivity hostActivity = this$0.hostActivity;
                        if (hostActivity == null) {
                            NullChecks.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        ArrayList<Commune> arrayList2 = this$0.listSituations;
                        if (arrayList2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("listeSituation");
                            throw null;
                        }
                        ModeSpinnerAdapter modeSpinnerAdapter = new ModeSpinnerAdapter(hostActivity, arrayList2);
                        // The adapter is stored on the fragment first and then read back from the
                        // field for each later step.
                        this$0.selectionHolder = modeSpinnerAdapter;
                        // Sets the layout used for each row of the dropdown list.
                        modeSpinnerAdapter.setDropDownViewResource(R.layout.dropdown_style);
                        AutoCompleteTextView autoCompleteTextView = this$0.spinnerSituationFamiliale;
                        if (autoCompleteTextView == null) {
                            NullChecks.throwUninitializedPropertyAccessException("spinnerSituationFamiliale");
                            throw null;
                        }
                        ModeSpinnerAdapter modeSpinnerAdapter2 = this$0.selectionHolder;
                        if (modeSpinnerAdapter2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("spinnerSituationFamilialeAdapter");
                            throw null;
                        }
                        autoCompleteTextView.setAdapter(modeSpinnerAdapter2);
                        ModeSpinnerAdapter modeSpinnerAdapter3 = this$0.selectionHolder;
                        if (modeSpinnerAdapter3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("spinnerSituationFamilialeAdapter");
                            throw null;
                        }
                        // Tells the newly attached adapter to refresh, so the field lists the
                        // rebuilt situations.
                        modeSpinnerAdapter3.notifyDataSetChanged();
                        AutoCompleteTextView autoCompleteTextView2 = this$0.spinnerSituationFamiliale;
                        if (autoCompleteTextView2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("spinnerSituationFamiliale");
                            throw null;
                        }
                        // str2 is still null here, so with no situation chosen the field is
                        // cleared; otherwise it shows the chosen situation's name.
                        Commune commune3 = this$0.situationFamiliale;
                        if (commune3 != null) {
                            str2 = commune3.getName();
                        }
                        // Passing false sets the text without filtering, so the suggestion list
                        // does not pop open.
                        autoCompleteTextView2.setText(str2, false);
                        return;
                    }
                }
            case 1:
                // Provinces with their communes
                NationaliteStep2Fragment this$02 = this.fragment;
                JSONArray obj2 = (JSONArray) obj;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                if (obj2 == null || obj2.length() <= 0) {
                    return;
                }
                // A fresh list on each response, filled in array order.
                this$02.listProvinces = new ArrayList<>();
                int length2 = obj2.length();
                for (int i4 = 0; i4 < length2; i4++) {
                    JSONObject optJSONObject2 = obj2.optJSONObject(i4);
                    if (optJSONObject2 != null) {
                        Province province = new Province();
                        optJSONObject2.optString("code");
                        optJSONObject2.optString("libelleFr");
                        // The Arabic label is kept as arabicName, with an empty string when the
                        // value is null.
                        String optString = optJSONObject2.optString("libelleAr");
                        if (optString == null) {
                            optString = "";
                        }
                        province.arabicName = optString;
                        // Communes come from the nested "commune" array, and the list is created
                        // only when that array has entries, so a province without any keeps
                        // communes at the Province default.
                        JSONArray optJSONArray = optJSONObject2.optJSONArray("commune");
                        if (optJSONArray != null && optJSONArray.length() > 0) {
                            province.communes = new ArrayList<>();
                            int length3 = optJSONArray.length();
                            for (int i5 = 0; i5 < length3; i5++) {
                                JSONObject optJSONObject3 = optJSONArray.optJSONObject(i5);
                                if (optJSONObject3 != null) {
                                    Commune commune4 = new Commune(optJSONObject3);
                                    ArrayList<Commune> arrayList3 = province.communes;
                                    if (arrayList3 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("listCommune");
                                        throw null;
                                    }
                                    arrayList3.add(commune4);
                                }
                            }
                        }
                        // Each province is added whether or not it has communes.
                        ArrayList<Province> arrayList4 = this$02.listProvinces;
                        if (arrayList4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("listeProvince");
                            throw null;
                        }
                        arrayList4.add(province);
                    }
                }
                HostActivity hostActivity2 = this$02.activity;
                if (hostActivity2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList<Province> arrayList5 = this$02.listProvinces;
                if (arrayList5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listeProvince");
                    throw null;
                }
                // One adapter serves both the birth and the residence province fields, so both
                // offer the same list.
                ProvinceAdapter state3 = new ProvinceAdapter(hostActivity2, arrayList5);
                AutoCompleteTextView autoCompleteTextView3 = this$02.autoCompleteProvinceNaissance;
                if (autoCompleteTextView3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteProvinceNaissance");
                    throw null;
                }
                autoCompleteTextView3.setAdapter(state3);
                AutoCompleteTextView autoCompleteTextView4 = this$02.autoCompleteProvinceResidence;
                if (autoCompleteTextView4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteProvinceResidence");
                    throw null;
                }
                autoCompleteTextView4.setAdapter(state3);
                AutoCompleteTextView autoCompleteTextView5 = this$02.autoCompleteProvinceResidence;
                if (autoCompleteTextView5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteProvinceResidence");
                    throw null;
                }
                // With a threshold of 2, suggestions appear only after two characters are typed.
                autoCompleteTextView5.setThreshold(2);
                AutoCompleteTextView autoCompleteTextView6 = this$02.autoCompleteProvinceNaissance;
                if (autoCompleteTextView6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteProvinceNaissance");
                    throw null;
                }
                autoCompleteTextView6.setThreshold(2);
                // A province already chosen before this list arrived is passed on, so its communes
                // are filled in for residence and then for birth.
                Province province2 = this$02.provinceResidence;
                if (province2 != null) {
                    this$02.populateResidenceCommunes(province2);
                }
                Province province3 = this$02.provinceNaissance;
                if (province3 != null) {
                    this$02.populateBirthCommunes(province3);
                    return;
                }
                return;
            case 0:
                // Countries: fills the country fields and preselects the entry with code "504"
                NationaliteStep2Fragment this$03 = this.fragment;
                JSONArray jsonArray = (JSONArray) obj;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                if (jsonArray == null || jsonArray.length() <= 0) {
                    return;
                }
                // The country list is rebuilt on each response, keeping the array's order and
                // skipping entries that are not objects.
                this$03.listPays = new ArrayList<>();
                int len = jsonArray.length();
                for (int i7 = 0; i7 < len; i7++) {
                    JSONObject optJSONObject4 = jsonArray.optJSONObject(i7);
                    if (optJSONObject4 != null) {
                        Country country2 = new Country(optJSONObject4);
                        ArrayList<Country> arrayList6 = this$03.listPays;
                        if (arrayList6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("listePays");
                            throw null;
                        }
                        arrayList6.add(country2);
                    }
                }
                HostActivity hostActivity3 = this$03.activity;
                if (hostActivity3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList<Country> arrayList7 = this$03.listPays;
                if (arrayList7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                // Two adapters share the same list and differ only in their boolean flag; this one
                // goes to the mother and father fields, and the one below goes to the residence
                // and birth country fields.
                this$03.stateListener = new CountryAdapter(hostActivity3, arrayList7, true);
                HostActivity hostActivity4 = this$03.activity;
                if (hostActivity4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList<Country> arrayList8 = this$03.listPays;
                if (arrayList8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                // The second adapter is kept both in the adapter field and in state1, which is
                // attached to the residence field right away.
                CountryAdapter state1 = this$03.adapter = new CountryAdapter(hostActivity4, arrayList8, false);
                AutoCompleteTextView autoCompleteTextView7 = this$03.autoCompletePaysResidence;
                if (autoCompleteTextView7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysResidence");
                    throw null;
                }
                autoCompleteTextView7.setAdapter(state1);
                AutoCompleteTextView autoCompleteTextView8 = this$03.autoCompletePaysNaissance;
                if (autoCompleteTextView8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysNaissance");
                    throw null;
                }
                CountryAdapter state2 = this$03.adapter;
                if (state2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                autoCompleteTextView8.setAdapter(state2);
                AutoCompleteTextView autoCompleteTextView9 = this$03.autoCompleteMereAr;
                if (autoCompleteTextView9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteMereAr");
                    throw null;
                }
                CountryAdapter countryAdapter = this$03.stateListener;
                if (countryAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter_natio");
                    throw null;
                }
                autoCompleteTextView9.setAdapter(countryAdapter);
                AutoCompleteTextView autoCompleteTextView10 = this$03.autoCompletePereAr;
                if (autoCompleteTextView10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePereAr");
                    throw null;
                }
                CountryAdapter dSignUtil = this$03.stateListener;
                if (dSignUtil == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter_natio");
                    throw null;
                }
                autoCompleteTextView10.setAdapter(dSignUtil);
                ArrayList<Country> arrayList9 = this$03.listPays;
                if (arrayList9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                // A linear scan for the first country whose code equals "504": i8 ends at its
                // index, or at -1 if no country matches; with codes [A, B, 504] it stops at 2.
                Iterator<Country> it = arrayList9.iterator();
                int i8 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i8 = -1;
                        break;
                    }
                    if (it.next().getCode().equals("504")) {
                        break;
                    } else {
                        i8++;
                    }
                }
                ArrayList<Country> arrayList10 = this$03.listPays;
                if (arrayList10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                // When no match is found, each of the four selections keeps its earlier value;
                // when one is found, all four point to the same Country object.
                this$03.paysNaissance = i8 < 0 ? this$03.paysNaissance : (Country) arrayList10.get(i8);
                ArrayList<Country> arrayList11 = this$03.listPays;
                if (arrayList11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                this$03.paysResidence = i8 < 0 ? this$03.paysResidence : (Country) arrayList11.get(i8);
                ArrayList<Country> arrayList12 = this$03.listPays;
                if (arrayList12 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                this$03.nationaliteMere = i8 < 0 ? this$03.nationaliteMere : (Country) arrayList12.get(i8);
                ArrayList<Country> arrayList13 = this$03.listPays;
                if (arrayList13 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listePays");
                    throw null;
                }
                this$03.nationalitePere = i8 < 0 ? this$03.nationalitePere : (Country) arrayList13.get(i8);
                AutoCompleteTextView autoCompleteTextView11 = this$03.autoCompletePaysNaissance;
                if (autoCompleteTextView11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysNaissance");
                    throw null;
                }
                // The two-character threshold is set only on the birth and residence country
                // fields; the parent fields keep their default.
                autoCompleteTextView11.setThreshold(2);
                AutoCompleteTextView autoCompleteTextView12 = this$03.autoCompletePaysResidence;
                if (autoCompleteTextView12 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysResidence");
                    throw null;
                }
                autoCompleteTextView12.setThreshold(2);
                AutoCompleteTextView autoCompleteTextView13 = this$03.autoCompletePaysResidence;
                if (autoCompleteTextView13 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysResidence");
                    throw null;
                }
                Country commune5 = this$03.paysResidence;
                // Shows the residence country's name, or clears the field when none is selected,
                // again without triggering filtering.
                autoCompleteTextView13.setText(commune5 == null ? null : commune5.getName(), false);
                AutoCompleteTextView autoCompleteTextView14 = this$03.autoCompletePaysNaissance;
                if (autoCompleteTextView14 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePaysNaissance");
                    throw null;
                }
                Country commune6 = this$03.paysNaissance;
                autoCompleteTextView14.setText(commune6 == null ? null : commune6.getName(), false);
                AutoCompleteTextView autoCompleteTextView15 = this$03.autoCompleteMereAr;
                if (autoCompleteTextView15 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompleteMereAr");
                    throw null;
                }
                // The mother's field shows the nationality with the one-character suffix appended,
                // while the father's field below shows it unchanged.
                StringBuilder m = new StringBuilder();
                Country country3 = this$03.nationaliteMere;
                m.append((Object) (country3 == null ? null : country3.nationalite));
                m.append("ة");
                autoCompleteTextView15.setText(m.toString(), false);
                AutoCompleteTextView autoCompleteTextView16 = this$03.autoCompletePereAr;
                if (autoCompleteTextView16 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("autoCompletePereAr");
                    throw null;
                }
                Country country4 = this$03.nationalitePere;
                autoCompleteTextView16.setText(country4 == null ? null : country4.nationalite, false);
                return;
        }
    }
}
