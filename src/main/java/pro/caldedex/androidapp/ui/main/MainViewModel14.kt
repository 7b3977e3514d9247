/*
 * Captures ResponseData<String> in a Gson TypeToken subclass, keeping the type argument available
 * at runtime despite erasure.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.api.ResponseData
import com.google.gson.reflect.TypeToken

class ResponseDataTypeReference : TypeToken<ResponseData<String>>()
