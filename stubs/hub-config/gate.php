{"ok": true}
