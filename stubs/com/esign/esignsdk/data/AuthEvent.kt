// Stand-in for the e-sign SDK's AuthEvent (com.esign.esignsdk), which cannot load here: the SDK is
// not served and its signing page is remote. The result of a signing flow, as a JSON string,
// posted on the default EventBus.
package com.esign.esignsdk.data

class AuthEvent(val result: String)
