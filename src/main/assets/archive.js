// Injected before a page's snapshot is taken (EngineParseHelper.getArchiveHtml, ReaderFragment):
// window.CaldedexWebArchive.parse() hands one self-contained HTML copy of the page to the app's
// androidAPI.parseResult, as the JSON {"content": html} that EngineParseHelper reads
// (QuickPhotoHtmlBean): scripts are dropped, relative links resolve against the page's address
// through a <base>, and lazily loaded images get their real source.
(function () {
  function absolute(url) {
    try { return new URL(url, document.baseURI).href; } catch (e) { return url; }
  }
  window.CaldedexWebArchive = {
    parse: function () {
      if (window.forceLazyImages) window.forceLazyImages();
      var root = document.documentElement.cloneNode(true);
      var scripts = root.getElementsByTagName('script');
      for (var i = scripts.length - 1; i >= 0; i--) scripts[i].parentNode.removeChild(scripts[i]);
      var nodes = root.querySelectorAll('[src],[href]');
      for (var k = 0; k < nodes.length; k++) {
        var n = nodes[k];
        if (n.hasAttribute('src')) n.setAttribute('src', absolute(n.getAttribute('src')));
        if (n.hasAttribute('href')) n.setAttribute('href', absolute(n.getAttribute('href')));
      }
      var head = root.getElementsByTagName('head')[0];
      if (head) {
        var base = document.createElement('base');
        base.setAttribute('href', document.baseURI);
        head.insertBefore(base, head.firstChild);
      }
      var html = '<!DOCTYPE html>\n' + root.outerHTML;
      if (window.androidAPI && window.androidAPI.parseResult) {
        window.androidAPI.parseResult(JSON.stringify({ content: html }));
      }
      return html.length;
    }
  };
  return true;
})();
