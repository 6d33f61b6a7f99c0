package com.quadato.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import repository.PhoneBindRepository
import top.lormeren.app.ScaffoldConfig

class PhoneBindViewModel{
	/**
	 * Supplies the repository stored under the "login" key.
	 */
	private object LoginRepositoryInitializer : Function0<PhoneBindRepository> {
		override fun invoke(): PhoneBindRepository {
			return ScaffoldConfig.getRepositoryManager()
				.b("login", PhoneBindRepository::class.java) as PhoneBindRepository
		}
	}

	/**
	 * Each call returns a new, empty MutableLiveData.
	 */
	private object LiveDataFactory : Function0<MutableLiveData<PhoneBindStep>> {
		override fun invoke(): MutableLiveData<PhoneBindStep> {
			return MutableLiveData()
		}
	}

	private object LiveDataFactoryTwo : Function0<MutableLiveData<StateEvent>> {
		override fun invoke(): MutableLiveData<StateEvent> {
			return MutableLiveData()
		}
	}
}
