/*
 * Lets a rider pick how many people ride, then how each rider group pays, across two pages in one
 * layout: page 1 holds the age-group or passenger-type counters, page 2 the payment breakdown,
 * switched by doVirtualPaginate. The host calls setRideLimitList before the view is built, and
 * onViewCreated turns those lists into a payment adapter and a passenger adapter. Pressing Next
 * builds one SelectedPaymentMethod per group with riders and runs the save step, which walks the
 * groups from the last toward the first as each group's payment counts are filled. Clicks share
 * state through totalRidersCount, totalMethodChosen, currentTag, lastTag and
 * selectedPaymentMethods, and updateTotalPaymentCountDetails records each group's counts as
 * DynamicPaymentModel entries. Once every group is full and the first group is current, the
 * presenter is asked to save, and onRiderAmountSaved prices each entry and hands the result to the
 * host activity's callback.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.PassengerType;
import com.talronex.data.entity.PaymentMethod;
import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ride.RidersAmount;
import com.talronex.data.entity.ride.RidersAmountModel;
import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.databinding.FragmentRiderAmountBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Acts as the click listener for every counter and navigation button and as handler for both
 * adapters, so user input reaches the fragment through onClick, onPaymentSelected and
 * onPassengerSelected.
 */
public class RiderAmountFragment extends BaseFragment implements View.OnClickListener, RiderAmountView, RiderPaymentAdapter.SelectedPaymentHandler, PassengerTypeAdapter.SelectedPassengerHandler {
    private FragmentRiderAmountBinding binding;
    private CompletedRideInformationCallback mCallback;
    /**
     * Assigned in onAttach from the host context; receives backRiderAmount when Back leaves the
     * first page and completedRiderPayment with the priced entries.
     */
    private RiderPaymentInformationCallback riderPaymentInformationCallback;

    /**
     * Reused for each save result; onRiderAmountSaved overwrites its amount and label.
     */
    private RidersAmountModel mRidersAmountModel = new RidersAmountModel();
    /**
     * 1 shows the rider counters, 2 the payment breakdown; onClick raises it on Next and lowers it
     * on Back, and updateTotalPaymentCountDetails toggles the Save and plus buttons only while it
     * is 2.
     */
    private int currentVirtualPage = 1;
    private final int MAX_CURRENT_VIRTUAL_PAGE = 2;

    /**
     * One entry per rider group with riders, in the order the Next step built them and numbered
     * from 1; null until Next is first pressed, and replaced with an empty list by Back.
     */
    private List<SelectedPaymentMethod> selectedPaymentMethods;
    private int totalMainRidersCount = 0;
    public void setCallback(CompletedRideInformationCallback mCallback) {
        this.mCallback = mCallback;
    }
    private List<AmbleLoc> ambleLocList;
    private List<PaymentMethod> paymentMethodList;

    /**
     * Sum of riders across all groups while counting on page 1, checked against vehicleLimit;
     * after a group is reopened it holds that group's rider total, and the save step sets it back
     * to 0.
     */
    private int totalRidersCount = 0;
    /**
     * Payment units picked for the group named by currentTag, moved by addMethodValue and
     * substractMethodValue and compared with that group's rider total; loadRiderAmount seeds it
     * from the four saved payment counts and each save step clears it.
     */
    private int totalMethodChosen = 0;
    private int totalSeniorMethodChosen = 0;
    private int totalAdultMethodChosen = 0;
    private int totalYouthMethodChosen = 0;
    private int totalChildMethodChosen = 0;

    private int totalSenior = 0;
    private int totalAdult = 0;
    private int totalYouth = 0;
    private int totalChild = 0;

    /**
     * Names and ids of the built-in payment methods; method clicks and DynamicPaymentModel fare
     * types are matched against these strings.
     */
    private static String CASH_METHOD = "Cash";
    private static String CC_METHOD = "Credit Card";
    private static String ORCA_METHOD = "Orca card";
    private static String GN_WALLET_METHOD = "Goin Wallet";

    /**
     * Last payment method touched by a counter or adapter call. Being static, it is shared by
     * every instance of the fragment.
     */
    private static String selectedMethod = "";

    /**
     * Rider-type tags for the fixed age groups, used when no passenger types are supplied;
     * passenger-type mode uses PassengerType.getRiderType values instead.
     */
    private static String TAG_ADULT = "Adult";
    private static String TAG_YOUTH = "Youth";
    private static String TAG_CHILDREN = "Children";
    private static String TAG_SENIOR = "Senior";

    /**
     * Cap on the summed rider count while haveLimit is true; onViewCreated resets these to 6 and
     * true each time the view is built.
     */
    private int vehicleLimit = 6;
    private boolean haveLimit = true;

    /**
     * Supplies the fare copied onto each group entry; its capacities fill ambleLocList.
     */
    private AvailableProviderDTO selectedAvailableProvider;

    /**
     * currentTag names the group whose payment methods are being chosen; lastTag names the group
     * btnBackPayment reopens, which updateTag sets to the group just completed.
     */
    private String currentTag = TAG_ADULT;
    private String lastTag = TAG_ADULT;

    /**
     * Assigned the same list object passed to setRideLimitList, not a copy, so the wallet entry
     * onViewCreated appends also lands here; resetPaymentMethodList falls back to it.
     */
    private List<PaymentMethod> paymentMethodListBackUp = new ArrayList<>();

    private List<PassengerType> passengerTypeList;

    private RiderPaymentAdapter riderPaymentAdapter;
    private PassengerTypeAdapter passengerTypeAdapter;

    /**
     * Text given to the wallet entry built in onViewCreated; onGetUserBalanceSuccess replaces this
     * default once the balance arrives.
     */
    private String walletBalance = "$0.00 available";


    /**
     * Must run before onViewCreated, which reads the payment and passenger lists;
     * availableProviderDTO must be non-null because its capacities are read here.
     */
    public void setRideLimitList(AvailableProviderDTO availableProviderDTO,List<PaymentMethod>  paymentMethodList, List<PassengerType> passengerTypeList){
        this.selectedAvailableProvider = availableProviderDTO;
        this.ambleLocList = availableProviderDTO.getCapacities();
        this.paymentMethodList = paymentMethodList;
        paymentMethodListBackUp= paymentMethodList;
        this.passengerTypeList = passengerTypeList;
    }

    /**
     * Filled by the generated presenter binder, which casts and assigns the library's instance;
     * the field is package-visible so that binder can write it.
     */
    @InjectPresenter
    RiderAmountPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every handler reads this binding field, so they all depend on onCreateView having run
        // first.
        binding = FragmentRiderAmountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        // All counter and navigation buttons route to onClick, which dispatches on the view id.
        binding.btnNext.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);


        binding.btnSeniorMinus.setOnClickListener(this);
        binding.btnSeniorPlus.setOnClickListener(this);
        binding.seniorCount.setOnClickListener(this);
        binding.btnAdultPlus.setOnClickListener(this);
        binding.btnAdultMinus.setOnClickListener(this);
        binding.btnYouthPlus.setOnClickListener(this);
        binding.btnYouthMinus.setOnClickListener(this);
        binding.btnChildrenPlus.setOnClickListener(this);
        binding.btnChildrenMinus.setOnClickListener(this);
        binding.btnCcMinus.setOnClickListener(this);
        binding.btnCcPlus.setOnClickListener(this);
        binding.btnCashMinus.setOnClickListener(this);
        binding.btnCashPlus.setOnClickListener(this);
        binding.btnOrcaMinus.setOnClickListener(this);
        binding.btnOrcaPlus.setOnClickListener(this);
        binding.btnGoinMinus.setOnClickListener(this);
        binding.btnGoinPlus.setOnClickListener(this);
        binding.btnBackPayment.setOnClickListener(this);



        // Balance request; its result arrives in onGetUserBalanceSuccess or onGetUserBalanceError.
        presenter.getUserBalance();

        // Overwrites any earlier values, so the rider cap is on and set to 6 whenever the view is
        // built.
        this.vehicleLimit = 6;
        this.haveLimit = true;

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The back key clears the back stack and removes this fragment; returning false leaves the
        // event unconsumed so it continues to other handlers.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getTransactionManager().clearBackStack();
                getTransactionManager().removeFragment(RiderAmountFragment.this);
            }
            return false;
        });


        // Shows the page held in currentVirtualPage, which starts at 1.
        doVirtualPaginate(currentVirtualPage);

        // With a supplied payment list the wallet method is appended once, matched by name, so a
        // second run of onViewCreated does not add it again; with none, resetPaymentMethodList
        // builds the four built-in methods or restores the backup.
        if( this.paymentMethodList!=null && !this.paymentMethodList.isEmpty()) {
            PaymentMethod goinWallet = new PaymentMethod();
            goinWallet.setPaymentName(GN_WALLET_METHOD);
            goinWallet.setActivated(true);
            goinWallet.setId(GN_WALLET_METHOD);
            // Takes the balance text held right now, which is the default until
            // onGetUserBalanceSuccess has run.
            goinWallet.setWalletBalance(walletBalance);

            boolean walletExist = false;

            for (PaymentMethod paymentMethod : this.paymentMethodList){
                if (paymentMethod.getPaymentName().equals(goinWallet.getPaymentName()))
                    walletExist = true;
            }
            if (!walletExist)
                this.paymentMethodList.add(goinWallet);

        }else {
            resetPaymentMethodList();
        }


        // The passenger adapter is created even for a null list; the visibility switch below
        // decides whether its list or the fixed age-group layout is shown.
        showListPassengerDetails(passengerTypeList);
        // Creates the payment adapter with the Adult tag; later paths reach it through the
        // riderPaymentAdapter field.
        showListPaymentMethods(this.paymentMethodList, TAG_ADULT);

        // Passenger-type mode is chosen whenever passengerTypeList has entries, the fixed four
        // groups otherwise.
        if (this.passengerTypeList != null && !passengerTypeList.isEmpty()){
            binding.defaultPassengers.setVisibility(View.GONE);
            binding.rvPassengerTypes.setVisibility(View.VISIBLE);
        }else {
            binding.defaultPassengers.setVisibility(View.VISIBLE);
            binding.rvPassengerTypes.setVisibility(View.GONE);
        }


        // Starts the Next label at zero riders and keeps Next disabled and dimmed until a counter
        // raises totalRidersCount.
        binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, 0),0));
        if (totalRidersCount == 0){
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.7f);
        }

    }

    /**
     * Without a backup, builds four activated methods in the order credit card, cash, Orca card,
     * wallet, each using its name as id; otherwise points paymentMethodList back at the backup
     * list object itself.
     */
    private void resetPaymentMethodList() {
        if(paymentMethodListBackUp == null || paymentMethodListBackUp.isEmpty()){
            paymentMethodList = new ArrayList<>();
            PaymentMethod creditCard = new PaymentMethod();
            creditCard.setPaymentName(CC_METHOD);
            creditCard.setActivated(true);
            creditCard.setId(CC_METHOD);

            PaymentMethod cash = new PaymentMethod();
            cash.setPaymentName(CASH_METHOD);
            cash.setActivated(true);
            cash.setId(CASH_METHOD);

            PaymentMethod orcaCard = new PaymentMethod();
            orcaCard.setPaymentName(ORCA_METHOD);
            orcaCard.setActivated(true);
            orcaCard.setId(ORCA_METHOD);

            PaymentMethod goinWallet = new PaymentMethod();
            goinWallet.setPaymentName(GN_WALLET_METHOD);
            goinWallet.setActivated(true);
            goinWallet.setId(GN_WALLET_METHOD);


            paymentMethodList.add(creditCard);
            paymentMethodList.add(cash);
            paymentMethodList.add(orcaCard);
            paymentMethodList.add(goinWallet);
        }else {
            paymentMethodList= paymentMethodListBackUp;
        }
    }

    private void updateTotalBalance(double fare, double totalBalance) {
        binding.textFundAvailable.setText(ApplicationUtils.convertDoubleToCurrency(fare + totalBalance));
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_rider_amount;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the stored rider amounts each time the fragment resumes.
        presenter.getRidersAmount();
    }

    @Override
    public void onClick(View v) {

        // Counter buttons break to the shared refresh at the end; Back, btnBackPayment and a
        // completed save return early and skip it; Next falls into the save step.
        switch (v.getId()) {

            case R.id.btnNext:
                // The counter texts must hold plain integers, since parseInt throws on anything
                // else; this sum covers only the fixed age-group counters, which
                // onPassengerSelected does not change.
                totalRidersCount = Integer.parseInt(binding.seniorCount.getText().toString())
                        + Integer.parseInt(binding.adultCount.getText().toString())
                        + Integer.parseInt(binding.youthCount.getText().toString())
                        + Integer.parseInt(binding.childrenCount.getText().toString());

                totalAdult = Integer.parseInt(binding.adultCount.getText().toString());
                totalSenior = Integer.parseInt(binding.seniorCount.getText().toString());
                totalYouth = Integer.parseInt(binding.youthCount.getText().toString());
                totalChild = Integer.parseInt(binding.childrenCount.getText().toString());

                // Moves to page 2 before the group list is built, so the page header is sized by
                // the rider sum above.
                doVirtualPaginate(++currentVirtualPage);
                binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount),totalRidersCount));
                selectedPaymentMethods = new ArrayList<>();

                // One entry per passenger type with a nonzero counter, in list order; currentTag
                // ends on the last such type, so payment choice starts with the last group.
                // Example: counters 0, 2, 1 for three types give two entries, and currentTag is
                // the third type.
                if (passengerTypeList != null && !passengerTypeList.isEmpty()) {
                    for (PassengerType passengerType : passengerTypeList){
                        if (passengerType.getCounter()!=0){
                            SelectedPaymentMethod selectedPaymentMethod= new SelectedPaymentMethod();
                            selectedPaymentMethod.setRiderTotal(passengerType.getCounter());
                            selectedPaymentMethod.setRiderType(passengerType.getRiderType());
                            selectedPaymentMethods.add(selectedPaymentMethod);

                            if (riderPaymentAdapter!=null)
                                riderPaymentAdapter.setRiderTotal(passengerType.getCounter());
                            currentTag = passengerType.getRiderType();
                        }
                    }
                }else{
                    // Fixed groups are added in the order Children, Youth, Senior, Adult, skipping
                    // zeros, so currentTag ends on the last nonzero group. Example: Adult 2 and
                    // Children 1 give [Children, Adult], currentTag Adult and an adapter total of
                    // 2.
                    SelectedPaymentMethod adultPayment = new SelectedPaymentMethod();
                    adultPayment.setRiderTotal(totalAdult);
                    adultPayment.setRiderType(TAG_ADULT);

                    SelectedPaymentMethod seniorPayment = new SelectedPaymentMethod();
                    seniorPayment.setRiderTotal(totalSenior);
                    seniorPayment.setRiderType(TAG_SENIOR);

                    SelectedPaymentMethod youthPayment = new SelectedPaymentMethod();
                    youthPayment.setRiderTotal(totalYouth);
                    youthPayment.setRiderType(TAG_YOUTH);

                    SelectedPaymentMethod childrenPayment = new SelectedPaymentMethod();
                    childrenPayment.setRiderTotal(totalChild);
                    childrenPayment.setRiderType(TAG_CHILDREN);
                    // Nothing can be reopened yet, so the back-to-group button starts hidden.
                    binding.btnBackPayment.setVisibility(View.GONE);

                    if (totalChild !=0){
                        selectedPaymentMethods.add(childrenPayment);
                        currentTag = TAG_CHILDREN;
                        if (riderPaymentAdapter!=null) {
                            riderPaymentAdapter.setRiderTotal(totalChild);
                        }
                    }

                    if (totalYouth !=0){
                        selectedPaymentMethods.add(youthPayment);
                        currentTag = TAG_YOUTH;
                        if (riderPaymentAdapter!=null) {
                            riderPaymentAdapter.setRiderTotal(totalYouth);
                        }
                    }

                    if (totalSenior !=0){
                        selectedPaymentMethods.add(seniorPayment);
                        currentTag = TAG_SENIOR;
                        if (riderPaymentAdapter!=null) {
                            riderPaymentAdapter.setRiderTotal(totalSenior);
                        }
                    }

                    if (totalAdult !=0){
                        selectedPaymentMethods.add(adultPayment);
                        currentTag = TAG_ADULT;
                        if (riderPaymentAdapter!=null) {
                            riderPaymentAdapter.setRiderTotal(totalAdult);
                        }
                    }

                }


                // Numbers entries from 1 in list order, so [Children, Adult] gets 1 and 2.
                int order = 0;
                for (SelectedPaymentMethod paymentMethod: selectedPaymentMethods){
                    order += 1;
                    paymentMethod.setOrderNumber(order);
                }

                // falls through to btnSave

            case R.id.btnSave:

                // Both Next and Save reach here. RidersAmount is built from the senior, adult,
                // youth and children counters, the attendant and disability switches, then the
                // credit card, cash, Orca card and wallet counters, in that argument order.
                totalRidersCount = Integer.parseInt(binding.seniorCount.getText().toString())
                        + Integer.parseInt(binding.adultCount.getText().toString())
                        + Integer.parseInt(binding.youthCount.getText().toString())
                        + Integer.parseInt(binding.childrenCount.getText().toString());

               RidersAmount amount = new RidersAmount(Integer.parseInt(binding.seniorCount.getText().toString()),
                        Integer.parseInt(binding.adultCount.getText().toString()),
                        Integer.parseInt(binding.youthCount.getText().toString()),
                        Integer.parseInt(binding.childrenCount.getText().toString()),
                        binding.switchAttentant.isChecked(),
                        binding.disabilityApproved.isChecked(),
                        Integer.parseInt(binding.ccCount.getText().toString()),
                        Integer.parseInt(binding.cashCount.getText().toString()),
                        Integer.parseInt(binding.orcaCount.getText().toString()),
                        Integer.parseInt(binding.goinCount.getText().toString()));

                // A nonzero count means methods were chosen for the current group: updateTag marks
                // finished groups full and moves currentTag to the previous entry. Right after
                // Next this count is zero unless loadRiderAmount seeded it, so the last group
                // stays current.
                if (totalMethodChosen != 0){
                    updateTag();
                }

                // Points the adapter at the rider total of the now-current group and clears every
                // method counter so its payment choice starts from zero; this path uses the
                // riderPaymentAdapter created in onViewCreated.
                if (this.passengerTypeList != null && !passengerTypeList.isEmpty()){
                    for (PassengerType type : passengerTypeList){
                        if (currentTag.equals(type.getRiderType())){
                            riderPaymentAdapter.setRiderTotal(type.getCounter());
                        }
                    }

                    for (PaymentMethod method : paymentMethodList){
                        method.setCounter(0);
                    }
                    riderPaymentAdapter.notifyDataSetChanged();
                }else {
                    // Fixed-group version of the same reset: counters cleared, then the adapter
                    // total taken from the stored total of whichever group currentTag names.
                    if(!paymentMethodList.isEmpty()){
                        for (PaymentMethod paymentMethod : paymentMethodList){
                            paymentMethod.setCounter(0);
                        }

                        if (currentTag.equals(TAG_CHILDREN)){
                            riderPaymentAdapter.setRiderTotal(totalChild);
                        }
                        else if (currentTag.equals(TAG_YOUTH)){
                            riderPaymentAdapter.setRiderTotal(totalYouth);
                        }
                        else if (currentTag.equals(TAG_SENIOR)){
                            riderPaymentAdapter.setRiderTotal(totalSenior);
                        }
                        else if (currentTag.equals(TAG_ADULT)){
                            riderPaymentAdapter.setRiderTotal(totalAdult);
                        }

                        binding.rvPayments.getAdapter().notifyDataSetChanged();
                    }
                }

                // allTrue holds only when every entry is marked full, or the list is empty. Saving
                // also needs currentTag on the first entry, which updateTag reaches last since it
                // walks backward. Example: [Children 1, Adult 2]: filling Adult moves currentTag
                // to Children and leaves Children unfull, so no save; filling Children marks it
                // full, keeps currentTag at index 0, and the save goes through.
                boolean boolAllTrue = allTrue(selectedPaymentMethods);
                int currentPos = 0;
                if (boolAllTrue){
                    // saveRiderAmount
                    if (currentTag.equals(selectedPaymentMethods.get(0).getRiderType())){
                        presenter.saveRiderAmount(amount, selectedPaymentMethods);
                        return;
                    }else{
                        // Every group is full but the current one is not first: the button offers
                        // the entry after currentTag, or hides when currentTag is the last entry.
                        int loopPos = 0;
                        for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods){
                            if (selectedPaymentMethod.getRiderType().equals(currentTag)){
                                currentPos = loopPos;
                            }
                            loopPos++;
                        }
                        if (currentPos+1 != selectedPaymentMethods.size()){
                            binding.btnBackPayment.setVisibility(View.VISIBLE);
                            binding.btnBackPayment.setText(String.format(getString(R.string.back_to_rider_type), selectedPaymentMethods.get(currentPos+1).getRiderType()));
                        }else{
                            binding.btnBackPayment.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // Offers the entry after currentTag only when currentTag is not the last
                    // entry.
                    if (totalMethodChosen!=0){
                        // Uses the last entry whose type matches currentTag; with no match
                        // currentPos stays 0.
                        int loopPos = 0;
                        for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods){
                            if (selectedPaymentMethod.getRiderType().equals(currentTag)){
                                currentPos = loopPos;
                            }
                            loopPos++;
                        }

                        if (currentPos+1 < selectedPaymentMethods.size()){
                            binding.btnBackPayment.setVisibility(View.VISIBLE);
                            binding.btnBackPayment.setText(String.format(getString(R.string.back_to_rider_type), selectedPaymentMethods.get(currentPos+1).getRiderType()));
                        }

                    }
                }


                // Clears the per-group counts so the next group starts at zero, and resets the
                // four fixed method counters to match.
                totalMethodChosen = 0;
                totalRidersCount = 0;
                binding.ccCount.setText("0");
                binding.orcaCount.setText("0");
                binding.cashCount.setText("0");
                binding.goinCount.setText("0");

                break;

            // On page 2 Back returns to page 1; on page 1 it leaves the fragment and tells the
            // host through backRiderAmount. Either way the payment selection is discarded and the
            // payment list and adapter are rebuilt with the Adult tag, then the method returns
            // without the shared refresh.
            case R.id.btnBack:
                if (currentVirtualPage > 1) {
                    currentVirtualPage -= 1;
                    doVirtualPaginate(currentVirtualPage);
                } else {
                    getTransactionManager().clearBackStack();
                    getTransactionManager().removeFragment(RiderAmountFragment.this);
                    riderPaymentInformationCallback.backRiderAmount();
                }
                // Recomputed from the fixed counters so the rider label matches them after
                // returning to page 1.
                totalRidersCount = Integer.parseInt(binding.seniorCount.getText().toString())
                        + Integer.parseInt(binding.adultCount.getText().toString())
                        + Integer.parseInt(binding.youthCount.getText().toString())
                        + Integer.parseInt(binding.childrenCount.getText().toString());

                Log.d("Test", String.valueOf(Integer.parseInt(binding.youthCount.getText().toString())));

                updateTotalRiderCountDetails();
                selectedPaymentMethods = new ArrayList<>();
                totalMethodChosen = 0;
                totalMainRidersCount = 0;
                resetPaymentMethodList();
                showListPaymentMethods(paymentMethodList, TAG_ADULT);

                return;
            // Rider counter buttons: the helper returns the count to show and, as a side effect,
            // adjusts totalRidersCount and the Next button; the shared refresh runs after break.
            case R.id.btn_senior_minus:
                binding.seniorCount.setText(String.valueOf(substractRiderValue(Integer.parseInt(binding.seniorCount.getText().toString()))));
                break;
            case R.id.btn_senior_plus:
                binding.seniorCount.setText(String.valueOf(addRiderValue(Integer.parseInt(binding.seniorCount.getText().toString()))));
                break;

            case R.id.btn_adult_plus:
                binding.adultCount.setText(String.valueOf(addRiderValue(Integer.parseInt(binding.adultCount.getText().toString()))));
                break;
            case R.id.btn_adult_minus:
                binding.adultCount.setText(String.valueOf(substractRiderValue(Integer.parseInt(binding.adultCount.getText().toString()))));
                break;

            case R.id.btn_youth_plus:
                binding.youthCount.setText(String.valueOf(addRiderValue(Integer.parseInt(binding.youthCount.getText().toString()))));
                break;
            case R.id.btn_youth_minus:
                binding.youthCount.setText(String.valueOf(substractRiderValue(Integer.parseInt(binding.youthCount.getText().toString()))));
                break;
            case R.id.btn_children_plus:
                binding.childrenCount.setText(String.valueOf(addRiderValue(Integer.parseInt(binding.childrenCount.getText().toString()))));
                break;
            case R.id.btn_children_minus:
                binding.childrenCount.setText(String.valueOf(substractRiderValue(Integer.parseInt(binding.childrenCount.getText().toString()))));
                break;

            // Method counter buttons: the helpers change totalMethodChosen and set selectedMethod
            // to the method named, and the shared refresh applies that to the current group.
            case R.id.btn_cc_plus:

                binding.ccCount.setText(String.valueOf(addMethodValue(Integer.parseInt(binding.ccCount.getText().toString()), CC_METHOD)));

                break;
            case R.id.btn_cc_minus:

                binding.ccCount.setText(String.valueOf(substractMethodValue(Integer.parseInt(binding.ccCount.getText().toString()), CC_METHOD)));

                break;
            case R.id.btn_cash_plus:

                binding.cashCount.setText(String.valueOf(addMethodValue(Integer.parseInt(binding.cashCount.getText().toString()), CASH_METHOD)));

                break;
            case R.id.btn_cash_minus:

                binding.cashCount.setText(String.valueOf(substractMethodValue(Integer.parseInt(binding.cashCount.getText().toString()), CASH_METHOD)));

                break;
            case R.id.btn_orca_plus:

                binding.orcaCount.setText(String.valueOf(addMethodValue(Integer.parseInt(binding.orcaCount.getText().toString()), ORCA_METHOD)));

                break;
            case R.id.btn_orca_minus:

                binding.orcaCount.setText(String.valueOf(substractMethodValue(Integer.parseInt(binding.orcaCount.getText().toString()), ORCA_METHOD)));

                break;
            case R.id.btn_goin_plus:

                binding.goinCount.setText(String.valueOf(addMethodValue(Integer.parseInt(binding.goinCount.getText().toString()), GN_WALLET_METHOD)));

                break;
            case R.id.btn_goin_minus:

                binding.goinCount.setText(String.valueOf(substractMethodValue(Integer.parseInt(binding.goinCount.getText().toString()), GN_WALLET_METHOD)));

                break;
            // Reopens the group in lastTag: clears the current group's recorded counts and full
            // flag, sets the button for the group after the reopened one, restores the reopened
            // group's counts into the payment list and adapter, then picks the next lastTag.
            case R.id.btnBackPayment:


                int currentSelectedMethodPos = 0;

                for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods) {
                    if (Objects.equals(selectedPaymentMethod.getRiderType(), currentTag)) {
                        DynamicPaymentModel dynamicPaymentModel = new DynamicPaymentModel();

                        int fareTypeLoop = 0;
                        // Zeroes each recorded count of the current group; the second call reaches
                        // the same entry by index, since currentSelectedMethodPos tracks the loop
                        // position.
                        for (DynamicPaymentModel dynamicPaymentModel1 : selectedPaymentMethod.getDynamicPaymentModelList()){
                            selectedPaymentMethod.getDynamicPaymentModelList().get(fareTypeLoop).setTotalRider(0);
                            selectedPaymentMethods.get(currentSelectedMethodPos).getDynamicPaymentModelList().get(fareTypeLoop).setTotalRider(0);
                            fareTypeLoop++;
                        }

                       selectedPaymentMethod.setPaymentFull(false);
                    }
                    currentSelectedMethodPos++;
                }

                // The reopened group sits one after currentTag, so the button offers the entry two
                // after it and hides when that equals the size. Example: [Children, Youth, Adult]
                // with currentTag Children gives ifLast 2, not 3, so the label names Adult; with
                // currentTag Youth, ifLast 3 equals the size and the button hides.
                currentSelectedMethodPos = 0;
                int ifLast = 0;
                for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods){
                    if (selectedPaymentMethod.getRiderType().equals(currentTag)){
                        ifLast = currentSelectedMethodPos;
                    }

                    currentSelectedMethodPos++;
                }
                ifLast = ifLast + 2;
                if (ifLast != selectedPaymentMethods.size()){
                    binding.btnBackPayment.setVisibility(View.VISIBLE);
                    binding.btnBackPayment.setText(String.format(getString(R.string.back_to_rider_type), selectedPaymentMethods.get(ifLast).getRiderType()));
                }else {
                    binding.btnBackPayment.setVisibility(View.GONE);
                }




                for (SelectedPaymentMethod paymentMethod : selectedPaymentMethods){
                    if (Objects.equals(paymentMethod.getRiderType(), lastTag)){
                        // The button is hidden when the reopened group is Adult (fixed groups) or
                        // the first passenger type.
                        if (passengerTypeList == null || passengerTypeList.isEmpty()){
                            if (lastTag.equals(TAG_ADULT)){
                                binding.btnBackPayment.setVisibility(View.GONE);
                            }
                        }else{
                            if (lastTag.equals(passengerTypeList.get(0).getRiderType())){
                                binding.btnBackPayment.setVisibility(View.GONE);
                            }
                        }



                        // The reopened group becomes current and its full rider total is treated
                        // as already chosen, so the subheader reads total of total and Save is
                        // enabled below.
                        currentTag = paymentMethod.getRiderType();
                        totalRidersCount = paymentMethod.getRiderTotal();
                        binding.chosenMethodHeader.setText(String.format(getString(R.string.choose_payment_method_for), String.valueOf(paymentMethod.getRiderTotal()), paymentMethod.getRiderType()));
                        binding.counterSubheader.setText(String.format(getString(R.string.payment_method_chosen_count), paymentMethod.getRiderTotal(), paymentMethod.getRiderTotal()));
                        totalMethodChosen = paymentMethod.getRiderTotal();


                            // The fare is refreshed from the provider and the group is marked not
                            // full, so the save step has to complete it again before the final
                            // save.
                            paymentMethod.setFare(selectedAvailableProvider.getFare());
                            binding.counterSubheader.setTextColor(getResources().getColor(R.color.colorCommonGreen));
                            paymentMethod.setPaymentFull(false);
                        // Rebuilds the adapter list: a method whose name matches one of the
                        // group's recorded fare types gets that recorded count, and the others are
                        // zeroed when the group has any record. The same object can be added
                        // twice; the LinkedHashSet drops repeats and keeps first-seen order.
                        if (!paymentMethodList.isEmpty()){

                            List<PaymentMethod> newList = new ArrayList<>();
                            for (PaymentMethod paymentMethod1 : paymentMethodList){
                                for(DynamicPaymentModel dynamicPaymentModel : paymentMethod.getDynamicPaymentModelList()){

                                        if (Objects.equals(dynamicPaymentModel.getFareType(), paymentMethod1.getPaymentName())){
                                            if (Objects.equals(currentTag, paymentMethod.getRiderType())){
                                                paymentMethod1.setCounter(dynamicPaymentModel.getTotalRider());
                                                newList.add(paymentMethod1);
                                                break;
                                            }
                                        }else{
                                            paymentMethod1.setCounter(0);
                                        }
                                }

                                newList.add(paymentMethod1);
                            }

                            Set<PaymentMethod> set = new LinkedHashSet<>(newList);

                            newList = new ArrayList<>(set);

                            riderPaymentAdapter.setList(newList);

                            // Both adapter total and counter take the group's full rider total,
                            // matching the chosen count set above.
                            riderPaymentAdapter.setRiderTotal(paymentMethod.getRiderTotal());
                            riderPaymentAdapter.setRiderCounter(paymentMethod.getRiderTotal());
                            Log.d("TEST_ADAPT_RT_B", String.valueOf(paymentMethod.getRiderTotal()));
                            binding.rvPayments.getAdapter().notifyDataSetChanged();

                        }

                        binding.btnSave.setEnabled(true);

                    }
                }

                // Picks the next group to reopen. With passenger types it is the entry just before
                // the new currentTag, left unchanged when currentTag is first; with fixed groups
                // it follows Children to Youth, Youth to Senior, Senior to Adult, and stays as it
                // was for Adult.
                if (this.passengerTypeList != null && !passengerTypeList.isEmpty()){
                    int loopStart = 0;
                    for (SelectedPaymentMethod method : selectedPaymentMethods){
                        if (method.getRiderType().equals(currentTag)){
                            if (loopStart > 0){
                                if (loopStart < selectedPaymentMethods.size()){
                                    lastTag = selectedPaymentMethods.get(loopStart-1).getRiderType();
                                }
                            }
                        }
                        loopStart++;
                    }
                }else{
                    if (currentTag.equals(TAG_CHILDREN)) lastTag = TAG_YOUTH;
                    else if (currentTag.equals(TAG_YOUTH)) lastTag = TAG_SENIOR;
                    else if (currentTag.equals(TAG_SENIOR)) lastTag = TAG_ADULT;
                }


                return;
            default:
                break;
        }

        // Shared refresh for counter clicks and an unfinished save: redraws the rider label, then
        // re-evaluates the current group with no PaymentMethod and isMinus false, so counters are
        // left alone while the group's records, headers and buttons are updated.
        this.updateTotalRiderCountDetails();
        Log.d(this.getClass().getName(), "totalRiderCount: " + totalRidersCount + ", totalMethodsChosen: " + totalMethodChosen);
        updateTotalPaymentCountDetails(currentTag, selectedMethod, null, 0, false, null);
        Log.d("METHOD_CHOSEN", String.valueOf(totalMethodChosen));
        Log.d("RIDER_CHOSEN", String.valueOf(totalRidersCount));
    }

    /**
     * True for an empty list; otherwise every entry must have been marked full, which in this
     * class only updateTag does.
     */
    private static boolean allTrue(List<SelectedPaymentMethod> list) {
        for (SelectedPaymentMethod str : list) {
            if (!str.isPaymentFull()) return false;
        }
        return true;
    }

    /**
     * Switches which half of the layout is visible; a page other than 1 or 2 changes nothing. Page
     * 1 enables Save and labels it with the rider count, page 2 relabels Save as next and sizes
     * the payment header by totalRidersCount.
     */
    private void doVirtualPaginate(int pos) {
        Log.d(this.getClass().getName(), "doVirtualPaginate " + pos);
        switch (pos) {
            case 1:
                binding.optionsTitle.setText(getResources().getString(R.string.riders));
                binding.btnSave.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount), totalRidersCount));
                binding.btnSave.setEnabled(true);

                binding.ageGroupLayout.setVisibility(View.VISIBLE);
                binding.paymentBreakdown.setVisibility(View.GONE);
                binding.chosenRiderHeader.setText(String.format(getResources().getQuantityString(R.plurals.choose_rider_counts, totalRidersCount), vehicleLimit));
                break;
            case 2:
                binding.btnSave.setText(getString(R.string.next));
                binding.paymentBreakdown.setVisibility(View.VISIBLE);
                binding.ageGroupLayout.setVisibility(View.GONE);
                binding.chosenMethodHeader.setText(String.format(getResources().getQuantityString(R.plurals.choose_payment_methods, totalRidersCount), totalRidersCount));
                break;
        }
    }

    /**
     * Applies one payment change to the group named by tag. With a PaymentMethod, isMinus true
     * goes through addMethodValue and raises that counter by one, false goes through
     * substractMethodValue and lowers it if above zero. pos must be the method's index in
     * paymentMethodList, because the object is written back there.
     */
    private void updateTotalPaymentCountDetails(String tag, String selectedMethod, PaymentMethod paymentMethod, int pos, boolean isMinus, String totalRiders) {

        if (paymentMethod != null) {
            if (isMinus) {
                addMethodValue(paymentMethod.getCounter(), paymentMethod.getPaymentName());
            } else {
                substractMethodValue(paymentMethod.getCounter(), paymentMethod.getPaymentName());
            }
        }

        int methodCount = 0;
        if (selectedPaymentMethods != null) {
            for (SelectedPaymentMethod method : selectedPaymentMethods) {
                if (method.getRiderType().equals(tag)) {
                    int fare = 0;
                    methodCount = method.getRiderTotal();
                    binding.chosenMethodHeader.setText(String.format(getString(R.string.choose_payment_method_for), String.valueOf(method.getRiderTotal()), method.getRiderType()));

                    // Branch for a group whose chosen count has reached or passed its rider total:
                    // the change is recorded, the group gets method and fare, and on page 2 Save
                    // is enabled while all four plus buttons are disabled. Example: two Adult
                    // riders, second isMinus-true Cash call: totalMethodChosen 2 meets 2, the Cash
                    // counter goes from 1 to 2 and its record is raised to 2.
                    if (totalMethodChosen >= method.getRiderTotal()) {
                        if (!paymentMethodList.isEmpty() && paymentMethod != null) {
                            for (PaymentMethod paymentMethod1 : paymentMethodList) {

                                // Matched by id; each matching entry writes the changed object
                                // back at pos and refreshes the list.
                                if (paymentMethod1.getId().equals(paymentMethod.getId())) {
                                    if (isMinus) {
                                        paymentMethod.setCounter(paymentMethod.getCounter() + 1);
                                    } else if (paymentMethod1.getCounter() != 0) {
                                        paymentMethod.setCounter(paymentMethod.getCounter() - 1);
                                    }
                                    fare = paymentMethod.getCounter();
                                    paymentMethodList.set(pos, paymentMethod);
                                    Objects.requireNonNull(binding.rvPayments.getAdapter()).notifyDataSetChanged();
                                }

                            }
                        }

                        // fare holds the rider count for this method. An existing record of the
                        // same fare type is only raised here, never lowered; without one, a new
                        // record is appended.
                        if (fare != 0) {
                            DynamicPaymentModel paymentModel = new DynamicPaymentModel();
                            paymentModel.setRiderType(currentTag);
                            paymentModel.setFareType(selectedMethod);
                            paymentModel.setTotalRider(fare);

                            boolean exist = false;
                            for (DynamicPaymentModel dynamicPaymentModel : method.getDynamicPaymentModelList()) {

                                if (dynamicPaymentModel.getFareType().equals(selectedMethod)) {
                                    if (dynamicPaymentModel.getTotalRider() < fare) {
                                        dynamicPaymentModel.setTotalRider(fare);
                                    }
                                    exist = true;
                                }

                            }
                            if (!exist) {
                                method.getDynamicPaymentModelList().add(paymentModel);
                            }
                        }

                        method.setPaymentMethod(selectedMethod);
                        binding.counterSubheader.setText(String.format(getString(R.string.payment_method_chosen_count), totalMethodChosen, method.getRiderTotal()));
                        method.setFare(selectedAvailableProvider.getFare());
                        binding.counterSubheader.setTextColor(getResources().getColor(R.color.colorCommonGreen));

                        if (currentVirtualPage == 2) {
                            binding.btnSave.setEnabled(true);
                            binding.btnCcPlus.setEnabled(false);
                            binding.btnCashPlus.setEnabled(false);
                            binding.btnOrcaPlus.setEnabled(false);
                            binding.btnGoinPlus.setEnabled(false);
                        }
                        // Leaves the loop after the first complete-group update.
                        break;
                    } else {
                        // Group still short of its total: grey subheader, the same counter change,
                        // and on page 2 Save disabled with the plus buttons enabled. Example: two
                        // Adult riders, first isMinus-true Cash call: totalMethodChosen 1 is below
                        // 2, the Cash counter goes from 0 to 1 and a Cash record of 1 is appended.
                        binding.counterSubheader.setText(String.format(getString(R.string.payment_method_chosen_count), totalMethodChosen, method.getRiderTotal()));
                        binding.counterSubheader.setTextColor(getResources().getColor(R.color.colorHalfGrey));

                        if (!paymentMethodList.isEmpty()) {
                            if (paymentMethod != null) {
                                for (PaymentMethod paymentMethod1 : paymentMethodList) {

                                    if (paymentMethod1.getId().equals(paymentMethod.getId())) {
                                        if (isMinus) {
                                            paymentMethod.setCounter(paymentMethod.getCounter() + 1);
                                            fare = paymentMethod.getCounter();
                                        } else {
                                            if (paymentMethod1.getCounter() != 0) {
                                                paymentMethod.setCounter(paymentMethod.getCounter() - 1);
                                            }
                                            fare = paymentMethod.getCounter();
                                        }
                                        paymentMethodList.set(pos, paymentMethod);
                                        Objects.requireNonNull(binding.rvPayments.getAdapter()).notifyDataSetChanged();

                                    }

                                }
                            }
                        } else {
                            // With an empty payment list only the credit card count is read, from
                            // its fixed counter; other methods leave fare at 0.
                            if (selectedMethod.equals(CC_METHOD)){
                                fare = Integer.parseInt(binding.ccCount.getText().toString());
                            }
                        }


                        if (isMinus) {

                            if (fare != 0) {
                                DynamicPaymentModel paymentModel = new DynamicPaymentModel();
                                paymentModel.setRiderType(currentTag);
                                paymentModel.setFareType(selectedMethod);
                                paymentModel.setTotalRider(fare);

                                boolean exist = false;
                                for (DynamicPaymentModel dynamicPaymentModel : method.getDynamicPaymentModelList()) {

                                    if (dynamicPaymentModel.getFareType().equals(selectedMethod)) {
                                        if (dynamicPaymentModel.getTotalRider() < fare) {
                                            dynamicPaymentModel.setTotalRider(fare);
                                        }
                                        exist = true;
                                    }

                                }
                                if (!exist) {
                                    method.getDynamicPaymentModelList().add(paymentModel);
                                }
                            }
                        } else {
                            // A falling count overwrites the record for this method, possibly with
                            // 0, and records left at 0 are dropped, so a method taken back to zero
                            // leaves the group. The shared refresh in onClick takes this path with
                            // fare 0 while the group is short.
                            for (DynamicPaymentModel dynamicPaymentModel : method.getDynamicPaymentModelList()) {

                                if (dynamicPaymentModel.getFareType().equals(selectedMethod)) {
                                    dynamicPaymentModel.setTotalRider(fare);
                                }

                            }

                            List<DynamicPaymentModel> filterModels = new ArrayList<>();
                            for (DynamicPaymentModel dynamicPaymentModel : method.getDynamicPaymentModelList()) {
                                if (dynamicPaymentModel.getTotalRider() != 0) {
                                    filterModels.add(dynamicPaymentModel);
                                }
                            }

                            method.setDynamicPaymentModelList(filterModels);

                        }

                        if (currentVirtualPage == 2) {
                            binding.btnSave.setEnabled(false);
                            binding.btnCcPlus.setEnabled(true);
                            binding.btnCashPlus.setEnabled(true);
                            binding.btnOrcaPlus.setEnabled(true);
                            binding.btnGoinPlus.setEnabled(true);
                        }

                    }
                }
            }
        }


        // More methods than the group's riders turns the subheader red and, on page 2, blocks
        // Save. With no entry for tag, methodCount stays 0, so any chosen method trips this.
        if (totalMethodChosen > methodCount) {
            binding.counterSubheader.setTextColor(getResources().getColor(R.color.colorVerificationError));

            if (currentVirtualPage == 2) {
                binding.btnSave.setEnabled(false);
            }
        }
    }

    /**
     * Marks each entry whose recorded counts sum exactly to its rider total as full, never
     * clearing the flag, remembers the current group in lastTag, and moves currentTag to the
     * previous entry unless it is first or absent. Example: [Children 1, Adult 2], currentTag
     * Adult with a Cash record of 2: Adult becomes full and currentTag becomes Children.
     */
    private String updateTag() {

        lastTag = currentTag;

        int riderCount = 0;


        for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods){
            if (!selectedPaymentMethod.getDynamicPaymentModelList().isEmpty()){
                for(DynamicPaymentModel paymentModel : selectedPaymentMethod.getDynamicPaymentModelList()){
                    riderCount+= paymentModel.getTotalRider();
                }
            }

            if (riderCount == selectedPaymentMethod.getRiderTotal()){
                selectedPaymentMethod.setPaymentFull(true);
            }

            riderCount = 0;
        }

        int methodCount = 0;
        int loopPos = 0;

        for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods) {
            if(selectedPaymentMethod.getRiderType().equals(currentTag)){
                methodCount = loopPos;
            }
            loopPos++;
        }


        if (methodCount!=0){
            currentTag = selectedPaymentMethods.get(methodCount - 1).getRiderType();
        }

        return currentTag;

    }

    /**
     * Shows totalRidersCount against vehicleLimit, reusing the chosen-count format string.
     */
    private void updateTotalRiderCountDetails() {
        binding.counterRider.setText(String.format(getString(R.string.payment_method_chosen_count), totalRidersCount, vehicleLimit));

    }

    /**
     * Returns the counter's new value; a zero counter stays zero and leaves totalRidersCount
     * alone, and reaching a total of zero disables and dims Next.
     */
    private int substractRiderValue(int value) {
        if (value > 0) {
            totalRidersCount -= 1;

            if (totalRidersCount == 0) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.setAlpha(0.7f);
            }

            binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount), totalRidersCount));
            return value - 1;
        } else return value;
    }

    /**
     * The cap applies to the sum over all groups, not to one counter, and haveLimit false skips
     * it. Example: limit 6 with 4 adults and 2 seniors: any further plus shows the toast and
     * returns the value unchanged.
     */
    private int addRiderValue(int value) {
        if (!haveLimit) {
            totalRidersCount += 1;

            if (totalRidersCount > 0) {
                binding.btnNext.setEnabled(true);
                binding.btnNext.setAlpha(1.0f);
            }

            binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount), totalRidersCount));
            return value + 1;
        } else {
            if (totalRidersCount < vehicleLimit) {
                totalRidersCount += 1;

                if (totalRidersCount > 0) {
                    binding.btnNext.setEnabled(true);
                    binding.btnNext.setAlpha(1.0f);
                }

                binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount), totalRidersCount));
                return value + 1;
            } else {
                Toast.makeText(getContext(), String.format(getString(R.string.you_can_only_choose_max_rider), vehicleLimit), Toast.LENGTH_SHORT).show();
                return value;
            }
        }
    }


    /**
     * Lowers totalMethodChosen only when the counter is above zero, but records method as
     * selectedMethod in both cases, so the following refresh targets it.
     */
    private int substractMethodValue(int value, String method) {
        if (value > 0) {
            totalMethodChosen -= 1;

            selectedMethod = method;

            Log.d("TEST_ADAPT_RT_MM", String.valueOf(totalMethodChosen));
            return value - 1;
        } else {
            selectedMethod = method;

            return value;
        }
    }

    /**
     * No upper bound here; over-selection is caught afterwards by updateTotalPaymentCountDetails,
     * which turns the subheader red and blocks Save.
     */
    private int addMethodValue(int value, String method) {

        totalMethodChosen += 1;

        selectedMethod = method;

        Log.d("TEST_ADAPT_RT_MA", String.valueOf(totalMethodChosen));

        return value + 1;
    }

    @Override
    public void onRiderAmountSaved(int amount, List<SelectedPaymentMethod> fareModels) {
        mRidersAmountModel.setAmount(amount);

        String strAmount = String.valueOf(amount) + (amount > 1 ? " Riders" : " Rider");
        mRidersAmountModel.setStrAmount(strAmount);

        if (!fareModels.isEmpty()){
            for (SelectedPaymentMethod paymentMethod : fareModels) {

                if(!paymentMethod.getDynamicPaymentModelList().isEmpty()){
                    for (DynamicPaymentModel dynamicPaymentModel : paymentMethod.getDynamicPaymentModelList()){
                        if (paymentMethod.getFare() != 0 && dynamicPaymentModel.getTotalRider() != 0) {
                            dynamicPaymentModel.setAmount(dynamicPaymentModel.getTotalRider()*paymentMethod.getFare());
                        }
                    }
                }


            }
        }
        riderPaymentInformationCallback.completedRiderPayment(mRidersAmountModel, fareModels);
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement RiderPaymentInformationCallback; otherwise this cast
        // throws ClassCastException when the fragment attaches.
        riderPaymentInformationCallback = (RiderPaymentInformationCallback) context;
    }

    @Override
    public void loadRiderAmount(RidersAmount ridersAmount) {
        binding.seniorCount.setText(String.valueOf(ridersAmount.getSeniorAmount()));
        binding.adultCount.setText(String.valueOf(ridersAmount.getAdultAmount()));
        binding.youthCount.setText(String.valueOf(ridersAmount.getYouthAmount()));
        binding.childrenCount.setText(String.valueOf(ridersAmount.getChildrenAmount()));

        totalRidersCount = ridersAmount.getSeniorAmount() + ridersAmount.getAdultAmount() +
                ridersAmount.getYouthAmount() + ridersAmount.getChildrenAmount();

        binding.counterRider.setText(String.format(getString(R.string.payment_method_chosen_count), totalRidersCount, vehicleLimit));

        binding.switchAttentant.setChecked(false);
        binding.disabilityApproved.setChecked(false);

        binding.ccCount.setText(String.valueOf(ridersAmount.getTotalCredit()));
        binding.cashCount.setText(String.valueOf(ridersAmount.getTotalCash()));
        binding.orcaCount.setText(String.valueOf(ridersAmount.getTotalOrcaCard()));
        binding.goinCount.setText(String.valueOf(ridersAmount.getTotalGoinWallet()));

        totalMethodChosen = ridersAmount.getTotalCredit() + ridersAmount.getTotalCash() +
                ridersAmount.getTotalOrcaCard() + ridersAmount.getTotalGoinWallet();

    }



    /**
     * Builds a fresh adapter each call and stores it in riderPaymentAdapter, which the save, back
     * and reopen paths use; tag is the rider type handed to the adapter.
     */
    protected void showListPaymentMethods(List<PaymentMethod> paymentModelList, String tag) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPayments.setLayoutManager(linearLayoutManager);

        riderPaymentAdapter = new RiderPaymentAdapter(paymentModelList, requireContext(), this, tag);

        binding.rvPayments.setAdapter(riderPaymentAdapter);

    }

    /**
     * Builds a fresh passenger adapter with this fragment as its handler, so changes come back
     * through onPassengerSelected.
     */
    protected void showListPassengerDetails(List<PassengerType> passengerTypeList) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPassengerTypes.setLayoutManager(linearLayoutManager);

        passengerTypeAdapter = new PassengerTypeAdapter(passengerTypeList, requireContext(), this);

        binding.rvPassengerTypes.setAdapter(passengerTypeAdapter);

    }


    @Override
    public void onGetUserBalanceSuccess(double balance) {
        Log.d(this.getClass().getName(), "balance: " + balance);
        // The formatted text is shown at once and kept in walletBalance; a wallet entry already
        // built in onViewCreated keeps the text it was given then.
        binding.textFundAvailable.setText(String.format(getString(R.string.payment_fund_available), balance));
        walletBalance = String.format(getString(R.string.payment_fund_available), balance);
    }

    @Override
    public void onGetUserBalanceError(String errMessage) {
        // Errors are only logged; the shown fund text and walletBalance keep their earlier values.
        Log.e(this.getClass().getName(), "Oops! Something went wrong! MSG: " + errMessage);
    }


    @Override
    public void onPaymentSelected(PaymentMethod paymentMethod, int pos, boolean isMinus, String totalRiders) {

        // Forwards an adapter change once per entry whose type equals currentTag;
        // selectedPaymentMethods must already exist, which Next creates.
        for (SelectedPaymentMethod selectedPaymentMethod : selectedPaymentMethods) {
            if (selectedPaymentMethod.getRiderType().equals(currentTag)) {
                updateTotalPaymentCountDetails(currentTag, paymentMethod.getPaymentName(), paymentMethod, pos, isMinus, totalRiders);
            }
        }


    }

    @Override
    public void onPassengerSelected(PassengerType passengerType, int pos, boolean isMinus) {
        for (PassengerType passengerTypex : passengerTypeList){
            if (passengerType == passengerTypex){
                if (isMinus){
                    passengerTypex.setCounter(passengerType.getCounter()+1);
                }else{
                    if (passengerType.getCounter()!=0) {
                        passengerTypex.setCounter(passengerType.getCounter() - 1);
                    }
                }
            }
        }

        int passengerCount = 0;

        for (PassengerType passengerType1 : passengerTypeList){
            passengerCount += passengerType1.getCounter();
        }

        totalRidersCount = passengerCount;

        binding.btnNext.setText(String.format(getResources().getQuantityString(R.plurals.confirm_rider_counts, totalRidersCount),totalRidersCount));

        if (totalRidersCount > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.7f);
        }

        updateTotalRiderCountDetails();
        passengerTypeAdapter.notifyDataSetChanged();
    }
}
