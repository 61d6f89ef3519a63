/*
 * Empty activity; all its behavior is inherited from AppCompatActivity.
 */
package com.torvarix.deviceservice.aidl.card;

import androidx.appcompat.app.AppCompatActivity;

public class CardActivity extends AppCompatActivity {
}
