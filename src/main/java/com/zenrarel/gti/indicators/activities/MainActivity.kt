/*
 * Home activity hosting the navigation graph of indicator screens. It receives list callbacks from
 * fragments through OnIndicatorsListFragmentListener and turns them into view-model calls,
 * snackbars or navigation. It watches the remote indicator load only to report failures. It also
 * keeps a favorite-limit flag observed so that its current value can be read at once when a
 * favorite is added. A default Realm instance stays open from onCreate until onDestroy.
 */
package com.zenrarel.gti.indicators.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.databinding.ActivityMainBinding
import com.zenrarel.gti.indicators.fragments.MainFragmentDirections
import com.zenrarel.gti.indicators.fragments.OnIndicatorsListFragmentListener
import com.zenrarel.gti.indicators.utils.QlcIndicatorsUtils
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModelFactory
import com.zenrarel.qualiacmodule.activity.BaseMainActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import com.zenrarel.qualiacmodule.model.QlcNavigationAction
import com.zenrarel.qualiacmodule.utils.navigation.findNavController
import com.zenrarel.qualiacmodule.utils.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnIndicatorsListFragmentListener {
    companion object {

        fun getHomeInstance(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var viewModelFactory: MainActivityViewModelFactory
    private lateinit var realm: Realm

    override fun getRootLayoutId(): Int {
        return R.id.main_activity_container_fragment
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.app_name)
    }

    override fun idDisplayBackInToolbar(): Boolean {
        return false
    }

    override fun getToolbarId(): Int? {
        return null
    }

    /**
     * Builds a new empty list on each call, so this screen declares no navigation actions and
     * onNavigationActionSelected has nothing to handle.
     */
    override fun getNavigationActions(): List<QlcNavigationAction> {
        return ArrayList()
    }

    override fun onNavigationActionSelected(actionId: Int) {
        // nothing
    }

    override fun getSettingsIntent(): Intent {
        return SettingsActivity.getIntent(this)
    }

    override fun getAboutIntent(): Intent {
        return AboutActivity.getIntent(this)
    }

    override fun getApplicationApiKey(): String {
        return QlcIndicatorsConstants.API_KEY
    }

    /**
     * The viewModels delegate is lazy, so the injected factory is first read in subscribeUI, after
     * super.onCreate has run the Hilt injection.
     */
    private val mViewModel: MainActivityViewModel by viewModels {
        MainActivityViewModel.provideFactory(viewModelFactory, application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Obtain the realm instance.
        realm = Realm.getDefaultInstance()
        // Lets the system choose the orientation, replacing any value requested before this point.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        subscribeUI()
    }

    private fun subscribeUI() {

        // Only failures are acted on. LOADING is ignored, and ERROR goes to handleTechnicalError.
        // A SUCCESS goes to handleError only when a response is present and unsuccessful. With a
        // null response, null == false is false, so nothing happens.
        mViewModel.remoteIndicators.observe(this, Observer { resource ->
            when {
                resource.status == Resource.Status.LOADING -> {
                    // loading do nothing
                }
                resource.status == Resource.Status.SUCCESS -> {
                    if (resource.response?.isSuccessful == false) {
                        handleError(resource.response)
                    }
                }
                resource.status == Resource.Status.ERROR -> {
                    handleTechnicalError(resource.error)
                }
            }
        })

        // LiveData built from other sources, for example with map or switchMap, only computes a
        // value while observed. This empty observer lets .value be read directly in
        // onAddToFavoriteIndicator.
        mViewModel.isMaximumOfFavoriteReached().observe(this, Observer {
            // do nothing, the value is read in onAddToFavoriteIndicator
        })

    }

    /**
     * If the flag has not been emitted yet (null), the tap is ignored. True shows the limit
     * snackbar, and false adds the favorite.
     */
    override fun onAddToFavoriteIndicator(indicator: CgdIndicator) {
        val maximumReached = mViewModel.isMaximumOfFavoriteReached().value
        if (maximumReached != null) {
            if (maximumReached) {
                onNumberOfFavoriteReached()
            } else {
                setFavoriteIndicator(indicator)
            }
        }
    }

    private fun setFavoriteIndicator(indicator: CgdIndicator) {

        // Each call attaches a new lifecycle-bound observer that only logs the status. The
        // snackbar is shown at once, without waiting for that status.
        mViewModel.setFavoriteIndicator(indicator).observe(this, Observer { resource ->
            Timber.d("%s AddFavorite %s, result %s :", "CGDLOG_", indicator.internalNumber, resource.status.name)

        })

        QlcIndicatorsUtils.getAddOrRemoveFavoriteIndicatorSnackBarResult(this, binding.root, true).show()
    }

    override fun onRemoveToFavoriteIndicator(indicator: CgdIndicator) {

        // Same pattern as setFavoriteIndicator, with false choosing the removal message. Removal
        // does not check the favorite limit.
        mViewModel.removeFavoriteIndicator(indicator).observe(this, Observer { resource ->
            Timber.d("%s RemoveFavorite %s, result %s :", "CGDLOG_", indicator.internalNumber, resource.status.name)
        })
        QlcIndicatorsUtils.getAddOrRemoveFavoriteIndicatorSnackBarResult(this, binding.root, false).show()
    }

    private fun onNumberOfFavoriteReached() {
        QlcIndicatorsUtils.getMaxNumberOfFavoriteReachedSnackBarResult(this, binding.root).show()
    }

    override fun getSnackBarAnchorView(): View {
        return binding.root
    }

    /**
     * Builds the Safe Args action carrying the internal number, then navigates with the controller
     * of the nav_host fragment, found through the support fragment manager.
     */
    override fun onNavigateToIndicator(indicatorInternalNumber: String) {
        //navigate to detail fragment
        val nextFragment = MainFragmentDirections.actionMainFragmentToIndicatorDetailFragment(indicatorInternalNumber)
        findNavController(this, supportFragmentManager, R.id.nav_host).navigate(nextFragment)
    }

    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
        Timber.e(e, e.toString())
    }

    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
        Timber.e(e, e.toString())
    }

    override fun getBuildType(): String? {
        return "release"
    }


    /**
     * Closes the instance this activity opened in onCreate, after super.onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Close the Realm instance
        realm.close()
    }


}
