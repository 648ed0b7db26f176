/*
 * Reports a failure in two places: the message and stack trace go to the error log under the tag
 * CALL_ERROR, and the message also appears as a short toast.
 */
package it.ixdetor.bggwiki.core

import android.content.Context
import android.util.Log
import android.widget.Toast

class ErrorManager {
    companion object{
        fun logError(context: Context, message:String, throwable: Throwable)
        {
            Log.e("CALL_ERROR", message, throwable)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
