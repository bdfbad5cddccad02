/*
 * Shows a list of TextRecord entries as decision cards. onCreateViewHolder inflates the item
 * layout and stores its four text views in a DecisionViewHolder, and onBindViewHolder fills them
 * from the record at the given position: firstValue goes to the date view, secondValue to the
 * type, fourthValue to the decision text and thirdValue to the proch view. Each value passes the
 * same check, so a value that is null, empty, blank or equal to "null" by TextHelper.equals shows
 * a dash instead. The date and proch values also lose a midnight time.
 */
package libr;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.ArrayList;

public final class DecisionListAdapter extends BaseListAdapter {

    /**
     * This is the same list object the caller passed in, not a copy, so later changes to it show
     * up in getItemCount and binding.
     */
    public final ArrayList<TextRecord> decisions;
    /**
     * This is always 1 after construction, because the constructor sets it and the field is final.
     */
    public final float scale;

    public DecisionListAdapter(ArrayList<TextRecord> data) {
        this.decisions = data;
        this.scale = 1f;
    }

    /**
     * The views are looked up once per holder here, so binding only has to set text.
     */
    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row is returned without being added to parent.
        var v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dec_list_item, parent, false);
        float s = scale;
        // Because scale is fixed at 1, this branch always runs and s becomes the display density,
        // for example 3.0 on a density-3 screen.
        if (s == 1f) s = parent.getContext().getResources().getDisplayMetrics().density;

        var vh = new DecisionViewHolder(v);

        // Each cast assumes the view with that id in the layout is a TextView; any other view type
        // throws ClassCastException here.
        var v2 = v.findViewById(R.id.decisionDate);
        vh.date = (TextView) v2;

        var v3 = v.findViewById(R.id.typeDec);
        vh.type = (TextView) v3;

        var v4 = v.findViewById(R.id.decision);
        vh.decision = (TextView) v4;

        var v5 = v.findViewById(R.id.decisionProch);
        vh.proch = (TextView) v5;

        var v6 = v.findViewById(R.id.cardview_item_decision);
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) v6;
        return vh;
    }

    @Override
    public final int getItemCount() {
        // The live list size is read on each call, so an empty list gives no rows.
        return decisions.size();
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // DecisionViewHolder. Every path below sets all four views, so a reused holder never keeps
        // text from an earlier row.
        DecisionViewHolder dicScanner = (DecisionViewHolder) holder;
        // position must lie in 0..size-1, or get throws IndexOutOfBoundsException.
        TextRecord scanner = decisions.get(position);
        // Each value is trimmed by hand; blank or "null" values are shown as a dash
        String decDate = scanner.firstValue;

        // Null and empty strings skip trimming and go straight to the dash in the outer else.
        if (decDate != null && !decDate.equals("")) {
            int end = decDate.length() - 1;
            boolean startFound = false;
            int start = 0;

            // The scan has two phases. First start moves right past characters at or below space,
            // then end moves left until a non-blank character stops it. For "  ab " start stops at
            // 2 and end at 3, giving "ab"; for "   " start runs to 3, past end 2, giving an empty
            // range.
            while(start <= end) {
                boolean blank = decDate.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!blank) {
                        break;
                    }

                    --end;
                }
            }

            // An empty range means the value held only spaces or control characters, so it shows a
            // dash.
            if (!decDate.subSequence(start, end + 1).toString().equals(""))
            {
                // The same bounds are computed again to get the trimmed text for the "null"
                // comparison.
                int lastIndex = decDate.length() - 1;
                boolean firstFound = false;
                int firstIndex = 0;

                while(firstIndex <= lastIndex) {
                    boolean whitespace = decDate.charAt(!firstFound ? firstIndex : lastIndex) <= ' ';
                    if (!firstFound) {
                        if (!whitespace) {
                            firstFound = true;
                        } else {
                            ++firstIndex;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }

                        --lastIndex;
                    }
                }

                // The comparison uses the trimmed text, so " null " also counts as missing, while
                // the text set on the view stays the untrimmed original.
                if (!TextHelper.equals(decDate.subSequence(firstIndex, lastIndex + 1).toString() , "null", true))
            {
                // A midnight time carries no information and is removed
                if (TextHelper.contains(decDate, "00:00"))
                {
                    // Only this branch shows trimmed text: the value is trimmed first, and the
                    // result is passed to TextHelper.replace with 00:00 and empty text.
                    String trimmed = TextHelper.trim(decDate).toString();
                    String shownDate = trimmed == null ? null : TextHelper.replace(trimmed, "00:00", "");
                    dicScanner.date.setText(shownDate);
                } else {
                    // Without a midnight time the original string is shown, surrounding whitespace
                    // included.
                    dicScanner.date.setText(decDate);
                }
            } else {
                // The date field uses a bare dash, while the other three fields use " - " with
                // spaces.
                dicScanner.date.setText("-");
            }
            } else {
                dicScanner.date.setText("-");
            }


        } else {
            dicScanner.date.setText("-");
        }

        // secondValue goes through the same trim and "null" checks as the date but has no midnight
        // step.
        String decType = scanner.secondValue;

        if (decType != null && !decType.equals("")) {
            int end = decType.length() - 1;
            boolean startFound = false;
            int start = 0;

            while(start <= end) {
                boolean blank = decType.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!blank) {
                        break;
                    }

                    --end;
                }
            }

            if (!decType.subSequence(start, end + 1).toString().equals(""))
            {
                int lastIndex = decType.length() - 1;
                boolean firstFound = false;
                int firstIndex = 0;

                while(firstIndex <= lastIndex) {
                    boolean whitespace = decType.charAt(!firstFound ? firstIndex : lastIndex) <= ' ';
                    if (!firstFound) {
                        if (!whitespace) {
                            firstFound = true;
                        } else {
                            ++firstIndex;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }

                        --lastIndex;
                    }
                }

                if (!TextHelper.equals(decType.subSequence(firstIndex, lastIndex + 1).toString() , "null", true))
            {
                // The type is shown as given, untrimmed.
                dicScanner.type.setText(decType);
            } else {
                dicScanner.type.setText(" - ");
            }
            } else {
                dicScanner.type.setText(" - ");
            }
        } else {
            dicScanner.type.setText(" - ");
        }

        // The description is read from fourthValue, while the proch field below reads thirdValue.
        String decisionDescription = scanner.fourthValue;
        if (decisionDescription != null && !decisionDescription.equals("")) {
            int end = decisionDescription.length() - 1;
            boolean startFound = false;
            int start = 0;

            while(start <= end) {
                boolean blank = decisionDescription.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!blank) {
                        break;
                    }

                    --end;
                }
            }

            if (!decisionDescription.subSequence(start, end + 1).toString().equals(""))
            {
                int lastIndex = decisionDescription.length() - 1;
                boolean firstFound = false;
                int firstIndex = 0;

                while(firstIndex <= lastIndex) {
                    boolean whitespace = decisionDescription.charAt(!firstFound ? firstIndex : lastIndex) <= ' ';
                    if (!firstFound) {
                        if (!whitespace) {
                            firstFound = true;
                        } else {
                            ++firstIndex;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }

                        --lastIndex;
                    }
                }

                if (!TextHelper.equals(decisionDescription.subSequence(firstIndex, lastIndex + 1).toString() , "null", true))
            {

                dicScanner.decision.setText(decisionDescription);
            } else {
                dicScanner.decision.setText(" - ");
            }
            } else {
                dicScanner.decision.setText(" - ");
            }
        } else {
            dicScanner.decision.setText(" - ");
        }



        // thirdValue gets the same handling as the date, including midnight removal, but uses
        // spaced dashes.
        String lastUpdateText = scanner.thirdValue;

        if (lastUpdateText != null && !lastUpdateText.equals("")) {
            int end = lastUpdateText.length() - 1;
            boolean startFound = false;
            int start = 0;

            while(start <= end) {
                boolean blank = lastUpdateText.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!blank) {
                        break;
                    }

                    --end;
                }
            }

            if (!lastUpdateText.subSequence(start, end + 1).toString().equals(""))
            {
                int lastIndex = lastUpdateText.length() - 1;
                boolean firstFound = false;
                int firstIndex = 0;

                while(firstIndex <= lastIndex) {
                    boolean whitespace = lastUpdateText.charAt(!firstFound ? firstIndex : lastIndex) <= ' ';
                    if (!firstFound) {
                        if (!whitespace) {
                            firstFound = true;
                        } else {
                            ++firstIndex;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }

                        --lastIndex;
                    }
                }

                if (!TextHelper.equals(lastUpdateText.subSequence(firstIndex, lastIndex + 1).toString() , "null", true))
            {
                // contains checks the untrimmed string, so 00:00 anywhere in it triggers the
                // replacement.
                if (TextHelper.contains(lastUpdateText, "00:00"))
                {
                    String trimmed = TextHelper.trim(lastUpdateText).toString();
                    String dateForViewers = trimmed == null ? null : TextHelper.replace(trimmed, "00:00", "");

                    dicScanner.proch.setText(dateForViewers);
                } else {
                    dicScanner.proch.setText(lastUpdateText);
                }
            } else {
                dicScanner.proch.setText(" - ");
            }
            } else {
                dicScanner.proch.setText(" - ");
            }
        } else {
            dicScanner.proch.setText(" - ");
        }



    }
}
