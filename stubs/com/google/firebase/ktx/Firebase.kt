// Stand-in for firebase-common-ktx (its served versions don't resolve here): the Firebase object that the
// Firebase KTX extensions hang on.
package com.google.firebase.ktx

object Firebase
