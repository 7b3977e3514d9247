// Injected before a page's source is read (EngineParseHelper.getSourceHtml, ReaderFragment):
// window.forceLazyImages() gives every lazily loaded image its real source, so the saved article
// keeps its pictures.
(function () {
  var ATTRS = ['data-src', 'data-original', 'data-lazy-src', 'data-actualsrc', 'data-url'];
  window.forceLazyImages = function () {
    var images = document.getElementsByTagName('img');
    var count = 0;
    for (var i = 0; i < images.length; i++) {
      var img = images[i];
      for (var j = 0; j < ATTRS.length; j++) {
        var value = img.getAttribute(ATTRS[j]);
        if (value) {
          img.setAttribute('src', value);
          count++;
          break;
        }
      }
      var srcset = img.getAttribute('data-srcset');
      if (srcset) img.setAttribute('srcset', srcset);
      img.removeAttribute('loading');
    }
    return count;
  };
  return true;
})();
