/*
 * Supplies the view model for its owner, handing every created instance the single TokenRepository
 * given to the factory.
 */
package app.login.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quadato.login.repo.TokenRepository
import com.quadato.login.ui.viewmodel.DeviceListViewModel

class LoginViewModelFactory(private val repository: TokenRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds a DeviceListViewModel, whatever type was requested.
        return DeviceListViewModel(repository) as T
    }
}
