/*
 * Inflates the guessing screen and binds its spinner, counters and rise and drop panels with
 * ButterKnife, keeping the returned Unbinder so the bindings are released when the view is
 * destroyed. Clicks on the rise and drop panels come through onViewClicked, which tells them apart
 * by view id.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseFragment;

public class GuessJinShiFragment extends BaseFragment {
    @BindView(R.id.guess_jinshi_sp)
    Spinner guessJinshiSp;
    @BindView(R.id.guess_jinshi_rise_number)
    TextView guessJinshiRiseNumber;
    @BindView(R.id.guess_jinshi_exchange_rise)
    LinearLayout guessJinshiExchangeRise;
    @BindView(R.id.guess_jinshi_exchange_drop_number)
    TextView guessJinshiExchangeDropNumber;
    @BindView(R.id.guess_jinshi_exchange_drop)
    LinearLayout guessJinshiExchangeDrop;
    @BindView(R.id.guess_jinshi_exchange_bottom)
    LinearLayout guessJinshiExchangeBottom;
    /**
     * Held from onCreateView until onDestroyView; unbinding nulls the bound fields, so they must
     * not be touched after the view is destroyed.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess_jin_shi, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and removes the click listeners set during binding; a second call
        // would throw because the binding's target is already cleared.
        unbinder.unbind();
    }

    @OnClick({R.id.guess_jinshi_exchange_rise, R.id.guess_jinshi_exchange_drop})
    public void onViewClicked(View view) {
        // Both panels share this one handler, so the view id is the only way to tell the rise
        // click from the drop click.
        switch (view.getId()) {
            case R.id.guess_jinshi_exchange_rise:
                break;
            case R.id.guess_jinshi_exchange_drop:
                break;
        }
    }
}
