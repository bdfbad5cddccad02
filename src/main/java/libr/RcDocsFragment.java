package libr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landetix.service.R;
import com.landetix.service.rc.RcDocsShownew;

/**
 * Chooser of the company form whose registration documents RcDocsShownew lists: the button of
 * form n (1 sp, 2 sarl, 3 snc, 4 scs, 5 sca) starts it with the extra "stype" = n.
 */
public final class RcDocsFragment extends BaseFragment {
    private static final int[] BUTTONS = {
        R.id.btn_rc_sp, R.id.btn_rc_sarl, R.id.btn_rc_snc, R.id.btn_rc_scs, R.id.btn_rc_sca
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rc_docs, container, false);
        for (int i = 0; i < BUTTONS.length; i++) {
            int stype = i + 1;
            view.findViewById(BUTTONS[i]).setOnClickListener(v -> startActivity(
                new Intent(requireContext(), RcDocsShownew.class).putExtra("stype", stype)));
        }
        return view;
    }
}
