/*
 * Hosts the sign-up flow as ViewPager pages. The page list is chosen from the starting intent's
 * action: the get-started action gives phone number, create account and verification pages, and
 * the other cases give only create account. Pages call back through AuthAdapterListener and
 * CountriesListCallback to move forward or to pass data to another page, which the adapter looks
 * up by position. The title and up arrow follow the page being scrolled, and back steps through
 * the pages before leaving for the get-started screen.
 */
package com.talronex.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talronex.R;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.user.UserModel;
import com.talronex.ui.auth.assistance.question.AssistQuestionFragment;
import com.talronex.ui.auth.createAccount.CreateAccFragment;
import com.talronex.ui.auth.mobility.question.MobQuestionFragment;
import com.talronex.ui.auth.phoneNumber.PhoneNumberFragment;
import com.talronex.ui.auth.phoneNumber.countries.CountriesListCallback;
import com.talronex.ui.auth.verification.VerificationCodeFragment;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.profile.membership.MembershipFragment;
import com.talronex.ui.profile.payment.PaymentFragment;
import com.talronex.ui.splash.GetStartedActivity;

import im.crisp.client.ChatActivity;

import java.util.ArrayList;

public class AuthenticationActivity extends AppCompatActivity implements AuthAdapterListener,
        CountriesListCallback,
        ViewPager.OnPageChangeListener{

    /**
     * The page order is fixed in onCreate; goToVerificationCode and goToCreateAccountScreen expect
     * create account at position 1 and verification at position 2.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // An action that matches neither string resource leaves the list empty, so the pager shows
        // no pages.
        String action = getIntent().getAction();
        if (action != null) {
            if (action.equals(getString(R.string.get_started))) {
                mFragmentList.add(new PhoneNumberFragment());
                mFragmentList.add(new CreateAccFragment());
                mFragmentList.add(new VerificationCodeFragment());
            } else if (action.equals(getString(R.string.register))) {
                mFragmentList.add(new CreateAccFragment());
            }
        } else {
            mFragmentList.add(new CreateAccFragment());
        }
        mViewPager = findViewById(R.id.pager);
        // A limit of 3 keeps every page of the three-page list alive, so getFragment can find
        // pages 1 and 2 while page 0 is on screen.
        mViewPager.setOffscreenPageLimit(3);
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void goToNextFragment() {
        // With no fragment back-stack entry, the up arrow is hidden here; onPageScrolled shows it
        // again for the pages it recognises.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            getCheckedToolbar().setDisplayHomeAsUpEnabled(false);
        }
        setCurrentItemFragment(mViewPager.getCurrentItem()+1);
    }

    @Override
    public void showCrispChat(String countryCode) {
        // The passed text is not used; the chat opens with no extra data.
        Intent intent = new Intent(this, ChatActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToSplashActivity() {
        startActivity(new Intent(this, GetStartedActivity.class));
        // Finishing here stops back from returning to this screen once the splash is shown.
        finish();
    }

    @Override
    public void goToLoginScreen() {
        // Restarting with the get-started action makes onCreate build the three-page list, with
        // the phone number page first.
        finish();
        Intent intent = new Intent(this, AuthenticationActivity.class);
        intent.setAction(getString(R.string.get_started));
        startActivity(intent);
    }

    @Override
    public void goToVerificationCode(String verificationCode, String phoneNumber, UserModel model) {
        // Data is pushed into the verification page before moving there; if that page is not
        // instantiated, getFragment returns null and the instanceof check skips it.
        Fragment fragment = mAdapter.getFragment(2);
        if (fragment instanceof VerificationCodeFragment) {
            ((VerificationCodeFragment) fragment).numberToGetCode(verificationCode, phoneNumber, model);
        }
        // From page 0, adding 2 skips create account and lands on verification at position 2.
        setCurrentItemFragment(mViewPager.getCurrentItem()+2);
    }

    @Override
    public void goToCreateAccountScreen(String countryCode, CountryModel countryModel) {
        // The phone number is the country's code string followed by the given digits, for example
        // "1" + "234" gives "1234".
        CreateAccFragment fragment = (CreateAccFragment) mAdapter.getFragment(1);
        fragment.countrySelected(countryModel);
        fragment.phoneNumber(countryModel.getCountryCodeStr() + countryCode);
        setCurrentItemFragment(mViewPager.getCurrentItem()+1);
    }

    @Override
    public void accountRegistrationFinished() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing keeps the authentication screen from staying behind the home screen.
        finish();
    }

    private void setCurrentItemFragment(int pos) {
        mViewPager.setCurrentItem(pos, true);
    }

    @Override
    public void countrySelected(CountryModel model) {
        // The page on screen opened the list: the phone number page or create account.
        Fragment currentFragment = mAdapter.getFragment(mViewPager.getCurrentItem());
        if (currentFragment instanceof PhoneNumberFragment) {
            ((PhoneNumberFragment) currentFragment).countrySelected(model);
        } else if (currentFragment instanceof CreateAccFragment) {
            ((CreateAccFragment) currentFragment).countrySelected(model);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll frame, where position is the leftmost visible page; a page the
        // adapter is not holding gives null, and then no branch matches.
        Fragment fragment = mAdapter.getFragment(position);
        if (fragment instanceof PhoneNumberFragment) {
            setTitle(R.string.phone_number_caps);
            getCheckedToolbar().setDisplayHomeAsUpEnabled(true);
        } else if (fragment instanceof  VerificationCodeFragment) {
            setTitle(R.string.verification_code_caps);
            getCheckedToolbar().setDisplayHomeAsUpEnabled(true);
        } else if (fragment instanceof MembershipFragment) {
            ((MembershipFragment) fragment).getMembershipList();
        } if (fragment instanceof  CreateAccFragment) {
            setTitle(R.string.create_account);
            getCheckedToolbar().setDisplayHomeAsUpEnabled(true);
        } else if (fragment instanceof PaymentFragment) {
            setTitle(R.string.payment);
        } else if (fragment instanceof MobQuestionFragment) {
            setTitle(R.string.mobility_aid);
        } else if (fragment instanceof  AssistQuestionFragment) {
            setTitle(R.string.assistance_caps);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (getSupportFragmentManager().getBackStackEntryCount() >= 0) {
                onBackPressed();
            } else {
                setCurrentItemFragment(mViewPager.getCurrentItem() - 1);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first; only when none remain does back move
        // through the pager.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        if (mViewPager.getCurrentItem() > 0) {
            // From verification, back returns to the phone number page, skipping create account to
            // mirror the two-page jump forward.
            if (mViewPager.getCurrentItem() == 2) {
                setCurrentItemFragment(0);
            } else {
                setCurrentItemFragment(mViewPager.getCurrentItem() - 1);
            }
        } else {
            // On the first page, back leaves for the get-started screen and closes this activity.
            startActivity(new Intent(this, GetStartedActivity.class));
            finish();
        }
    }

    private ActionBar getCheckedToolbar() {
        // The toolbar is set again when no action bar is attached, so callers can use the result
        // directly.
        if (getSupportActionBar() == null) {
            setSupportActionBar(mToolbar);
        }
        return getSupportActionBar();
    }
}
