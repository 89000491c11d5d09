/*
 * Binds each DirectdebitPaymanModel to an item_payman row showing its bank, formatted price limit,
 * daily and monthly counts, and start and end dates. The two row buttons report the row's position
 * to one shared PaymanItemListener, which the owner sets after construction and may leave null.
 */
package ir.lornelix.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ir.lornelix.core.R;
import ir.lornelix.core.model.DirectdebitPaymanModel;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Shows each directdebit contract as item_payman; its buttons call the PaymanItemListener.
 */
public class PaymanAdapter extends ArrayAdapter<DirectdebitPaymanModel> {

    public interface PaymanItemListener {
        void paymentOnClickListener(int position);

        void detailOnClickListener(int position);
    }

    /**
     * Null until setPaymanListener is called; taps are ignored while it is null.
     */
    private PaymanItemListener paymanListener;

    /**
     * resource is passed on to ArrayAdapter, but getView always inflates item_payman.
     */
    public PaymanAdapter(Context context, int resource, List<DirectdebitPaymanModel> objects) {
        super(context, resource, objects);
    }

    public void setPaymanListener(PaymanItemListener paymanListener) {
        this.paymanListener = paymanListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field and click listener is rebound below, so
        // nothing keeps the previous item's data or position.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_payman, parent, false);
        DirectdebitPaymanModel payman = getItem(position);
        ((TextView) view.findViewById(R.id.txtBankName)).setText(payman.getBankName());
        ((TextView) view.findViewById(R.id.txtPriceLimit)).setText(HillaUtils.getPriceStandardFormat(String.valueOf(payman.getPriceLimit())));
        ((TextView) view.findViewById(R.id.txtDailyCount)).setText(String.valueOf(payman.getDailyCount()));
        ((TextView) view.findViewById(R.id.txtMonthlyCount)).setText(String.valueOf(payman.getMonthlyCount()));
        ((TextView) view.findViewById(R.id.txtStartDate)).setText(payman.getStartDate());
        ((TextView) view.findViewById(R.id.txtEndDate)).setText(payman.getEndDate());
        // The listener gets the position this row was last bound at.
        view.findViewById(R.id.btnPayment).setOnClickListener(v -> {
            if (paymanListener != null) {
                paymanListener.paymentOnClickListener(position);
            }
        });
        view.findViewById(R.id.btnDetail).setOnClickListener(v -> {
            if (paymanListener != null) {
                paymanListener.detailOnClickListener(position);
            }
        });
        return view;
    }
}
