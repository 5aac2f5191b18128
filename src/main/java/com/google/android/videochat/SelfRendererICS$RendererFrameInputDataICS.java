package com.google.android.videochat;
