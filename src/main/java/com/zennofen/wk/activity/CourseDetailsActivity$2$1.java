package com.zennofen.wk.activity;
