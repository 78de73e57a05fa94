package com.dalsadex.exception

import android.os.Bundle

/**
 * Bu exception operasyonun kanceledje bir sebeple atilir
 */
class OperationCanceledException(val id: Int = NO_ID_OPERATION, val arguments: Bundle? = null) :
    RuntimeException() {
    companion object{
        /**
         * Default id, used when the cancel is tied to no numbered operation.
         */
        const val NO_ID_OPERATION = 0
    }
}
