/*
 * Draws six distinct random numbers from 1 to the chosen game's maximum and shows them after a
 * short flashing animation. A radio group sets the maximum. The pick button disables itself and
 * starts a java.util.Timer that ticks every pickIntervalMs on a background thread. Each tick posts
 * Runnables to the UI thread to alternate the colours and redraw the numbers. The last tick
 * cancels the timer and re-enables the button. The small listener and task classes only forward to
 * the static on* methods here, which hold the logic.
 */
package app.lotto;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.simago.lucky_lotto.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

public final class LuckyPickFragment extends androidx.fragment.app.Fragment {
    /**
     * Timer of the current run; onButtonPush replaces it with a new one and onTimer cancels it
     * after the last tick.
     */
    public Timer pickTimer;
    public Map<Integer, View> cachedViews =
            new LinkedHashMap<>();
    public final long pickIntervalMs;
    /**
     * Inclusive upper bound of each draw; it starts at 42 to match the 6/42 preset and changes
     * through setSelectedNumber.
     */
    public int selectedNumber = 42;
    /**
     * The six result slots, bound in onCreateView; each colour or text update writes all six.
     */
    public TextView textView1, textView2, textView3, textView4, textView5, textView6;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.fragment_lucky, container, /* attachToRoot */ false);
        // Ads start-up and the banner request run every time the view is created.
        MobileAds.initialize(
                requireContext(),
                EmptyAdCallback.INSTANCE);
        adView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // initialize text views
        textView1 = root.findViewById(R.id.textview_01);
        textView2 = root.findViewById(R.id.textview_02);
        textView3 = root.findViewById(R.id.textview_03);
        textView4 = root.findViewById(R.id.textview_04);
        textView5 = root.findViewById(R.id.textview_05);
        textView6 = root.findViewById(R.id.textview_06);
        // setup the chooser
        RadioGroup radioGroup = root.findViewById(R.id.radio_group);
        // The listener keeps root so onCheckedChanged can look up the checked button by its id.
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(root, this));

        pickButton = root.findViewById(R.id.button_lucky_pick);
        pickButton.setOnClickListener(new PickClickListener(this));

        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }
    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
    }
    /**
     * Called on the UI thread by the click listener, so runOnUiThread runs the disable task at
     * once, before the timer exists.
     */
    public static void onButtonPush(final LuckyPickFragment fragment) {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DisableButtonTask(fragment));
        }
        // A fresh counter starting at 0 on each push, shared only with this run's task, so each
        // run counts its own ticks.
        final Ref.IntRef tickCounter = new Ref.IntRef();
        final long intervalMs = fragment.pickIntervalMs;
        fragment.pickTimer = new Timer();
        // Delay 0 fires the first tick immediately; the task runs on the Timer's own thread, which
        // is why onTimer posts all view work.
        fragment.pickTimer.schedule(new PickTimerTask(fragment, tickCounter), /* delay */ 0L, intervalMs);
    }
    public static void onResetColors(final LuckyPickFragment fragment) {
        fragment.textView1.setTextColor(Color.WHITE);
        fragment.textView2.setTextColor(Color.WHITE);
        fragment.textView3.setTextColor(Color.WHITE);
        fragment.textView4.setTextColor(Color.WHITE);
        fragment.textView5.setTextColor(Color.WHITE);
        fragment.textView6.setTextColor(Color.WHITE);
    }
    public static void onHighlightColors(final LuckyPickFragment fragment) {
        fragment.textView1.setTextColor(Color.RED);
        fragment.textView2.setTextColor(Color.RED);
        fragment.textView3.setTextColor(Color.RED);
        fragment.textView4.setTextColor(Color.RED);
        fragment.textView5.setTextColor(Color.RED);
        fragment.textView6.setTextColor(Color.RED);
    }
    /**
     * Matches the checked button's label against the five presets; a label matching none leaves
     * selectedNumber as it was. Example: checking 6/49 sets 49 and shows 49 in every slot.
     */
    public static void onCheckedChanged(final RadioCheckListener listener, final int selectedId) {
        final LuckyPickFragment fragment = listener.fragment;
        final View chosen = listener.root.findViewById(selectedId);
        final RadioButton radioButton = (RadioButton) chosen;
        if (radioButton.getText().equals("6/42")) {
            fragment.setSelectedNumber(fragment.option642);
        }
        if (radioButton.getText().equals("6/45")) {
            fragment.setSelectedNumber(fragment.option645);
        }
        if (radioButton.getText().equals("6/49")) {
            fragment.setSelectedNumber(fragment.option649);
        }
        if (radioButton.getText().equals("6/55")) {
            fragment.setSelectedNumber(fragment.option655);
        }
        if (radioButton.getText().equals("6/58")) {
            fragment.setSelectedNumber(fragment.option658);
        }
    }
    /**
     * Runs on the timer thread once per tick. Even ticks post white, odd ticks post red, and every
     * tick posts a new draw. A tick whose fragment has no activity skips its posts but still
     * counts. Example: ticks 0 to 11 alternate white and red, tick 11 is red, and then the extra
     * reset leaves the numbers white.
     */
    public static void onTimer(final PickTimerTask task){
        if (task.tickCounter.element % 2 == 0) {
            final Activity resetActivity = task.fragment.getActivity();
            if (resetActivity != null)
                resetActivity.runOnUiThread(new ResetColorTask(task.fragment));
        } else {
            final Activity highlightActivity = task.fragment.getActivity();
            if (highlightActivity != null)
                highlightActivity.runOnUiThread(new HighlightColorTask(task.fragment));
        }
        final Activity activity = task.fragment.getActivity();
        if (activity != null)
            activity.runOnUiThread(new ShowNumbersTask(task.fragment));
        // The check reads element before incrementing. Counting from 0, the tick where it is 11 is the
        // twelfth and last, about 1100 ms after the first.
        if (task.tickCounter.element++ > 10) {
            final Activity lastActivity = task.fragment.getActivity();
            if (lastActivity != null)
                lastActivity.runOnUiThread(new ResetColorTask(task.fragment));
            // cancel timer task
            task.fragment.pickTimer.cancel();
            // purge then drops the cancelled task from the timer's queue.
            task.fragment.pickTimer.purge();
            // Posted after the final reset, so on the UI thread the button comes back only once
            // the last numbers and colours are applied.
            final Activity enableActivity = task.fragment.getActivity();
            if (enableActivity != null)
                enableActivity.runOnUiThread(new EnableButtonTask(task.fragment));
        }
    }
    public static void onDisableButton(final DisableButtonTask task) {
        // Prevent retap of another timer run.
        task.fragment.pickButton.setEnabled(false);
    }
    public static void onAdStatus(final InitializationStatus status) {
        // Nothing to do here.
    }
    public static void onEnableButton(final EnableButtonTask task){
        // enable button
        task.fragment.pickButton.setEnabled(true);
    }
    /**
     * nextInt's upper bound is exclusive, hence the +1: with 42 the call is nextInt(1, 43), which
     * gives 1 to 42. Every preset is far above six, so the redraw loop soon finds an unused value.
     */
    public static void onShowNumbers(final ShowNumbersTask task) {
        final List<Integer> pickedNumbers = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            int case_random = Random.Default.nextInt(1, task.fragment.selectedNumber + 1);
            // Draw again until the number has not been picked yet.
            while (pickedNumbers.contains(case_random)) {
                case_random = Random.Default.nextInt(1, task.fragment.selectedNumber + 1);
            }
            pickedNumbers.add(case_random);
        }
        Log.i("LuckyPickFragment", pickedNumbers.toString());
        // Slots are filled in draw order; the numbers are not sorted.
        task.fragment.textView1.setText(String.valueOf(pickedNumbers.get(0)));
        task.fragment.textView2.setText(String.valueOf(pickedNumbers.get(1)));
        task.fragment.textView3.setText(String.valueOf(pickedNumbers.get(2)));
        task.fragment.textView4.setText(String.valueOf(pickedNumbers.get(3)));
        task.fragment.textView5.setText(String.valueOf(pickedNumbers.get(4)));
        task.fragment.textView6.setText(String.valueOf(pickedNumbers.get(5)));
    }
    // Game presets
    public int option642 = 42;
    public int option645 = 45;
    public int option649 = 49;
    public int option655 = 55;
    public int option658 = 58;
    /**
     * Bound in onCreateView; the disable and enable tasks toggle it around each run.
     */
    public Button pickButton;
    public AdView adView;
    /**
     * Stores the new maximum and previews it in all six slots until the next draw; it writes
     * views, so call it on the UI thread.
     */
    public final void setSelectedNumber(final int number) {
        selectedNumber = number;
        textView1.setText(String.valueOf(number));
        textView2.setText(String.valueOf(number));
        textView3.setText(String.valueOf(number));
        textView4.setText(String.valueOf(number));
        textView5.setText(String.valueOf(number));
        textView6.setText(String.valueOf(number));
    }
    /**
     * The framework re-creates fragments through this public no-argument constructor; the tick
     * interval is fixed here at 100 ms.
     */
    public LuckyPickFragment() {
        super();
        pickIntervalMs = 100L;
    }
}
