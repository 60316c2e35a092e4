package com.quanorel.app
